/*
 * A leaderboard screen with a tab bar of buttons, a header, a title label and a scrollable content
 * table. Each call to rebuild lays all of these out again from the given bounds. The tab buttons
 * are made once in the constructor. The local tab starts selected, and the online tab joins the
 * bar only if settings reported online play enabled at construction time.
 */
package app.screen;

import app.geometry.Bounds;
import app.layout.ButtonBars;
import app.session.Session;
import app.settings.Settings;
import app.ui.LabelFactory;
import app.widget.Button;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class LeaderboardScreen extends BaseScreen {
    public final Label titleLabel;
    public final Table contentTable;
    public final LabelFactory uiFactory;
    public final Session session;
    public final Settings settings;
    /**
     * The order is local, then online if enabled, then close, and ButtonBars receives them in that
     * order.
     */
    public List<Actor> buttons;
    public final Button onlineButton;
    public TabListener pendingTabListener;

    public LeaderboardScreen(
        @Provided LabelFactory uiFactory,
        @Provided Settings settings,
        Session session,
        Bounds bounds) {
        this.uiFactory = uiFactory;
        this.settings = settings;
        this.session = session;

        Button localButton = uiFactory.createButton(androidx.activity.g_2.e(2), new DispatchRunnable(session, 0));
        // Marks the local tab as the active one when the screen first shows.
        localButton.state.selected = true;
        // This button is always built and kept in a field, even when it is left out of the bar.
        onlineButton = uiFactory.createButton(androidx.activity.g_2.e(33), new ScreenCallback(this, 7));
        buttons = new ArrayList<>();
        buttons.add(localButton);
        if (settings.isOnlineEnabled()) {
            buttons.add(onlineButton);
        }
        Button closeButton = uiFactory.createButton(androidx.activity.g_2.e(4), new GameOrQuickGameRunnable(session, 1));
        buttons.add(closeButton);

        titleLabel = uiFactory.createLabel("Leaderboard", uiFactory.styles.getTitleStyle());
        contentTable = new Table();

        // Layout uses the buttons, title label and content table, so this call must come after all
        // of them are created.
        rebuild(bounds);
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public String getTitle() {
        return "Leaderboard";
    }

    @Override
    public void rebuild(Bounds bounds) {
        // Clearing the children before adding them again means repeated rebuilds replace the
        // layout instead of stacking more rows.
        validate();
        clearChildren();

        float w = bounds.width;
        Table tabTable = ButtonBars.createBar(w, 150, buttons);
        add(tabTable).prefWidth(w).top();

        row();
        add(uiFactory.createHeader(androidx.activity.g_2.e(1)));

        row();
        add(titleLabel);

        row().padTop(50f);
        // expand lets the scroll pane fill the remaining space. The 50 units of bottom padding
        // match the 50 above this row.
        add(uiFactory.createScrollPane(contentTable)).expand().padBottom(50f);
    }

    @Override
    public void dispose() {
        // Nothing to dispose.
    }
}
