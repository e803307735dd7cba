/*
 * Base screen for choosing a purchasable item from a scrollable list. Subclasses supply the
 * options, image names, preview size and what selecting does. The constructor builds the fixed
 * parts (the first action button, a balance header, a scroll pane around a table) and subscribes
 * to PURCHASES_CHANGED. Subclasses then add their actions and call layoutChildren, which arranges
 * the rows and fills the table through populate. populate keeps shown and buttons index-aligned,
 * and refreshLabels relies on that to update each row's text in place; dispose removes the
 * subscription.
 */
package app.screen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;

import actions.ChoiceHandler;
import app.assets.AssetLoader;
import app.event.GameEventType;
import app.event.EventBus;
import app.event.GameEvent;
import app.event.Subscription;
import app.geometry.Bounds;
import handlers.RefreshCallback;
import app.layout.ButtonBars;
import navigation.Listener;
import platform.Config;
import platform.Resources;
import selection.SelectCallback;
import ui.ClickAction;
import ui.HoverAction;
import app.ui.LabelFactory;
import util.Holder;
import app.widget.Button;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemChooser<T extends ChooserItem> extends BaseScreen {

    public abstract String getImageName(T option);

    public abstract void onSelect(T option);

    public abstract List<T> getOptions();

    public abstract Bounds getPreviewSize();

    public static final int DEFAULT_INDEX = 0;

    public final LabelFactory uiFactory;
    public final EventBus<GameEvent> eventSink;
    public final Listener listener;
    public final Lookup lookup;
    public final Config clock;
    public final Resources resources;
    /**
     * One choice button per listed option, in the same order as shown; rebuilt by each populate.
     */
    public final List<Button> buttons = new ArrayList<>();
    /**
     * Widgets for the top action bar. The constructor puts the dispatch button first, and
     * subclasses append theirs before layout.
     */
    public final List<Actor> actors;
    public final Label header;

    public final Table content;
    public final ScrollPane scroller;

    /**
     * Options actually listed, at most 48, index-aligned with buttons.
     */
    public final List<T> shown;
    /**
     * Widgets for the optional bottom bar; when non-empty, layout shrinks the list to make room
     * for it.
     */
    public final List<Actor> rowActors;
    /**
     * Field initializers run before the constructor body, so refresh already exists when the
     * constructor registers it.
     */
    public final Subscription<GameEvent> refresh = new Subscription<>(GameEventType.PURCHASES_CHANGED, new RefreshCallback(this, 8));

    public ItemChooser(LabelFactory uiFactory, EventBus<GameEvent> eventSink, Lookup lookup, Config clock, Resources resources, Listener listener) {
        this.uiFactory = uiFactory;
        this.eventSink = eventSink;
        this.listener = listener;
        this.lookup = lookup;
        this.clock = clock;
        this.resources =resources;

        // Code 1 makes the dispatch runnable call listener.openSettings.
        Button closeButton = uiFactory.createButton(androidx.activity.g_2.e(2), new DispatchRunnable(listener, 1));
        closeButton.state.selected = true;
        // The dispatch button is added first, so it leads the top bar ahead of any subclass
        // buttons.
        actors = new ArrayList<>();
        this.actors.add(closeButton);

        // The header text is built from lookup's balance through formatTitle.
        header = uiFactory.createLabel(formatTitle(lookup.getBalance()));

        content = new Table();
        scroller = uiFactory.createScrollPane(content);
        this.shown = new ArrayList<>();
        this.rowActors = new ArrayList<>();
        // Registered in the constructor, so each instance stays subscribed until dispose
        // unsubscribes it.
        eventSink.register(refresh);
    }

    @Override
    public void onShow() {
    }

    @Override
    public void dispose() {
        eventSink.unsubscribe(refresh);
    }

    @Override
    public boolean isCancelable()
    {
        return false;
    }

    @Override
    public void layoutChildren(Bounds layoutBounds)
    {
        // clearChildren empties this table, so calling layout again rebuilds the rows instead of
        // stacking new ones under the old.
        validate();
        clearChildren();
        float buttonWidth = 150;

        // the action buttons form the top row
        add(ButtonBars.createBar(layoutBounds.width, buttonWidth, actors)).prefWidth(layoutBounds.width).top();
        // This table itself takes the remaining rows, and each row() call starts a new line.
        Table row = this;
        row.row();
        row.add(uiFactory.createSubtitle(androidx.activity.g_2.e(46)));
        row.row();
        row.add(header);
        row.row().padTop(5.0F);
        // With a bottom bar the list gets 70% of the height, leaving room below; without one it
        // gets 80%. For a bounds 1000 high that is 700 versus 800.
        if (rowActors.size() > 0) {
            row.add(scroller).prefHeight(layoutBounds.height * 0.7f).padBottom(5.0F);
            Table table = ButtonBars.createBar(layoutBounds.width, buttonWidth, rowActors);
            row.row();
            row.add(table).prefWidth(layoutBounds.width).expand().bottom();
        } else {
            row.add(scroller).prefHeight(layoutBounds.height * 0.8f).padBottom(5.0F);
        }

        // The list is filled last, from the subclass's current options.
        populate(getOptions());
    }

    /**
     * Appends a fixed suffix character to the number, so 25 becomes "25" followed by that
     * character.
     */
    public final String formatTitle(int count) {
        return count + "\u8353";
    }

    /**
     * The button text depends only on whether lookup reports the option's id as owned.
     */
    public final String labelFor(T option) {
        return lookup.isOwned(option.getId()) ? androidx.activity.g_2.e(34) : androidx.activity.g_2.e(36);
    }

    /**
     * Dispatches through GameOrQuickGameRunnable with code 1; subclasses add the result to actors
     * before layout.
     */
    public Button createSelectButton() {
        return uiFactory.createButton(androidx.activity.g_2.e(4), new GameOrQuickGameRunnable(listener, 1));
    }

    /**
     * Updates the header and button text in place after balance or ownership changes, without
     * rebuilding any rows.
     */
    public void refreshLabels() {
        this.header.setText(formatTitle(lookup.getBalance()));

        // Taking the min keeps the loop inside both lists even if their lengths differ.
        for(int i = 0; i < Math.min(this.shown.size(), this.buttons.size()); ++i) {
            T boardOption = this.shown.get(i);
            this.buttons.get(i).setText(this.labelFor(boardOption));
        }

    }

    public final void populate(List<T> options) {
        // Clearing the table and both lists together keeps shown and buttons aligned with the rows
        // of a fresh table.
        content.clearChildren();
        buttons.clear();
        shown.clear();

        int count = 0; // only the first 48 options are listed

        for (T option : options) {
            // The pre-increment makes the 49th option the first one skipped, so 60 options yield
            // 48 rows.
            if (++count > 48) {
                break;
            }

            shown.add(option);

            String imageName = getImageName(option);
            // A missing texture aborts populate with a RuntimeException naming the image. By then
            // shown already holds this option but buttons does not, which is where the min in
            // refreshLabels matters.
            Texture t = AssetLoader.load(null, uiFactory.assetManager, imageName, Texture.class);

            if (t == null) {
                throw new RuntimeException(String.format("Texture is null %s", imageName));
            }

            Image image = new Image(t);
            image.setScaling(Scaling.fill);

            Bounds bounds = getPreviewSize();
            content.add(image).prefWidth(bounds.width).prefHeight(bounds.height).padRight(50.0F);


            // The row label shows the option's index, not its id, formatted the same way as the
            // header.
            Label label = uiFactory.createLabel(formatTitle(option.getIndex()));
            content.add(label).minWidth(300.0F);

            // The holder is filled once the button exists, so the handlers passed to it can reach
            // that button later.
            Holder<Button> holder = new Holder<>();
            Button button = uiFactory.createChoiceButton(labelFor(option),new ChoiceHandler(this, holder, option,  1), new ClickAction(uiFactory,2), new HoverAction(uiFactory,3), new  SelectCallback(this, holder, 7));
            holder.set(button);
            buttons.add(button);

            content.add(button).prefWidth(150).prefHeight(150);
            // Each option takes one row (image, label, button), with a 70-unit gap before the next
            // row.
            content.row().padTop(70.0F);
        }
    }
}
