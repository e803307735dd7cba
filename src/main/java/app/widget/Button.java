/*
 * A square clickable widget with an optional icon, optional top and bottom labels, and a highlight
 * rectangle that is shown while an enabled button is pressed. Touch input goes through
 * ButtonClickListener. It toggles the pressed state via setHighlighted, which nudges the content
 * by one unit through layoutContent. On release over the button it posts a ClickEvent and runs the
 * action, or posts a disabled-tap event when enabled is false. Label and highlight colours are
 * first taken from Palette and are then reset by applyTheme on each THEME event from the key bus.
 * select and deselect scale the whole widget.
 */
package app.widget;

import app.align.Anchor;
import app.align.Range;

import app.injection.Injector;
import app.injection.Logger;

import app.assets.AssetLoader;

import app.event.ClickEvent;
import app.event.EventBus;
import app.event.EventKey;
import app.event.GameEvent;
import app.event.Subscription;

import app.color.ColorUtil;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.ui.LabelFactory;

import geometry.Bounds;

import java.util.Objects;

import layout.SizeSpec;

import palette.Palette;

import app.scene.ActorUtil;

import style.LabelStyleSpec;

import app.event.GameEventType;

@AutoFactory
public final class Button extends BaseWidget implements Selectable {

    /**
     * Starting fill of the highlight; the end of the constructor replaces it with
     * Palette.HIGHLIGHT.
     */
    public static final Color SILVER = Color.valueOf("#c0c0c0");

    /**
     * Holds the neighbour links that NeighborLinker fills in; getState returns it.
     */
    public final SelectionState state = new SelectionState();
    public final EventBus<GameEvent> eventBus;
    public final Edge highlight;
    /**
     * Runs on a release over an enabled button, after the ClickEvent has been posted.
     */
    public final Runnable action;
    /**
     * icon, topLabel and bottomLabel stay null when the matching constructor argument is null, so
     * the layout and theme code checks each one before use.
     */
    public final Image icon;
    public final Label topLabel;
    public final Label bottomLabel;

    /**
     * pressed drives the one-unit content shift and the highlight. touching is set in touchDown
     * and cleared at the end of touchUp. enabled chooses between running the action and posting a
     * disabled-tap event, and it also picks the text colour.
     */
    public boolean pressed = false;
    public boolean touching = false;
    public boolean enabled = true;

    public Button(
            @Provided Injector injector,
            @Provided EventBus<EventKey> keyBus,
            @Provided AssetManager assets,
            @Provided LabelFactory fontFactory,
            @Provided EventBus<GameEvent> eventBus,
            float size,
            String icon,
            String topLabel,
            String bottomLabel,
            Runnable action) {
        Logger logger = injector.getLogger(Button.class);
        this.eventBus = eventBus;

        // Added first, so it is drawn beneath the icon and labels; it stays hidden until
        // setHighlighted shows it.
        this.highlight = new Edge(0, SILVER);
        addActor(highlight);
        highlight.setVisible(false);

        if (icon != null) {
            // The icon argument is an asset file name that AssetLoader resolves to a texture.
            this.icon = new Image(AssetLoader.loadFile(logger, assets, icon, Texture.class, true));
            addActor(this.icon);
        } else {
            this.icon = null;
        }

        if (topLabel != null) {
            // Held in an effectively final local so the lambda passed to createLabel can capture
            // it.
            int color = Palette.WHITE;
            LabelStyleSpec styles = fontFactory.styles;
            // Fails fast if the small style is missing, instead of passing null into createLabel.
            Objects.requireNonNull(styles.small);
            this.topLabel = fontFactory.createLabel(topLabel, styles.small, () -> color);
            this.topLabel.setAlignment(Align.center, Align.center);
            addActor(this.topLabel);
        } else {
            this.topLabel = null;
        }

        if (bottomLabel != null) {
            int color = Palette.WHITE;
            LabelStyleSpec styles = fontFactory.styles;
            Objects.requireNonNull(styles.tiny);
            this.bottomLabel = fontFactory.createLabel(bottomLabel, styles.tiny, () -> color);
            this.bottomLabel.setAlignment(Align.center, Align.center);
            addActor(this.bottomLabel);
        } else {
            this.bottomLabel = null;
        }

        this.action = action;
        // Same size on both axes; layoutChildren derives the icon size from this width.
        setSize(size, size);

        addListener(new ButtonClickListener());

        // Re-colours the labels and highlight through applyTheme whenever a THEME event arrives on
        // the key bus.
        keyBus.subscribe(new Subscription<>(GameEventType.THEME, this::applyTheme));

        // Initial theme colors.
        int textColor = Palette.WHITE;
        int disabledTextColor = Palette.DISABLED_TEXT;
        int highlightColor = Palette.HIGHLIGHT;
        // At this point enabled still holds its default of true, so both labels start in the white
        // text colour.
        if (!enabled) {
            textColor = disabledTextColor;
        }
        if (this.topLabel != null) {
            this.topLabel.getStyle().fontColor = ColorUtil.toColor(textColor);
        }
        if (this.bottomLabel != null) {
            this.bottomLabel.getStyle().fontColor = ColorUtil.toColor(textColor);
        }
        this.highlight.fillColor = ColorUtil.toColor(highlightColor);
    }

    @Override
    public void layoutChildren() {
        if (this.icon != null) {
            // The icon fills the button minus 20 units: a 64-unit button gets a 44 by 44 icon,
            // which leaves 10 on each side once it is centred.
            float iconSize = bounds().x - 20;
            this.icon.setSize(iconSize, iconSize);
        }

        // Must run after the icon is resized, because layoutContent centres the icon using its
        // current size.
        layoutContent();

        // The highlight is as large as the button and centred in it, so it covers the button's
        // whole area.
        Bounds buttonSize = bounds();
        this.highlight.setSize(buttonSize.x, buttonSize.y);
        Bounds highlightSize = ActorUtil.sizeOf(this.highlight);
        SizeSpec highlightAnchors = SizeSpec.forChild();
        Bounds highlightArea = bounds();
        SizeSpec highlightAreaAnchors = SizeSpec.forParent();
        Range highlightX = new Range(highlightSize.x, (Anchor) highlightAnchors.horizontal,
                highlightArea.x, (Anchor) highlightAreaAnchors.horizontal);
        Range highlightY = new Range(highlightSize.y, (Anchor) highlightAnchors.vertical,
                highlightArea.y, (Anchor) highlightAreaAnchors.vertical);
        Offset highlightOffset = new Offset(highlightX.center(), highlightY.center());
        ActorUtil.setPosition(this.highlight, highlightOffset.x, highlightOffset.y);
    }

    /**
     * Labels get the theme's disabled colour when enabled is false and its text colour otherwise;
     * the highlight colour applies either way. Only colours change here, and nothing is laid out
     * again.
     */
    public void applyTheme(ButtonTheme theme) {
        int color = enabled ? theme.textColor : theme.disabledColor;

        if (this.topLabel != null) {
            this.topLabel.getStyle().fontColor = ColorUtil.toColor(color);
        }
        if (this.bottomLabel != null) {
            this.bottomLabel.getStyle().fontColor = ColorUtil.toColor(color);
        }
        this.highlight.fillColor = ColorUtil.toColor(theme.highlightColor);
    }

    /** Centers icon and labels, shifting them slightly while the button is pressed. */
    public final void layoutContent() {
        // A pressed, enabled button moves its content by +1 on x and -1 on y through centerPlus(1)
        // and centerPlus(-1); otherwise both shifts are 0 and the content sits exactly centred.
        float xDisplacement = (pressed && enabled) ? 1 : 0;
        float yDisplacement = (pressed && enabled) ? 1 : 0;

        if (this.icon != null) {
            Bounds iconSize = ActorUtil.sizeOf(this.icon);
            SizeSpec iconAnchors = SizeSpec.forChild();
            Bounds iconArea = bounds();
            SizeSpec iconAreaAnchors = SizeSpec.forParent();
            Range iconX = new Range(iconSize.x, (Anchor) iconAnchors.horizontal,
                    iconArea.x, (Anchor) iconAreaAnchors.horizontal);
            Range iconY = new Range(iconSize.y, (Anchor) iconAnchors.vertical,
                    iconArea.y, (Anchor) iconAreaAnchors.vertical);
            Offset iconOffset = new Offset(
                    iconX.centerPlus(xDisplacement),
                    iconY.centerPlus(-yDisplacement));
            ActorUtil.setPosition(this.icon, iconOffset.x, iconOffset.y);
        }

        // The bottom label's y offset is 8 plus the press shift, so it is 8 when idle and 7 while
        // pressed.
        if (this.bottomLabel != null) {
            Bounds bottomLabelSize = ActorUtil.sizeOf(this.bottomLabel);
            SizeSpec bottomLabelAnchors = SizeSpec.forChild();
            Bounds bottomLabelArea = bounds();
            SizeSpec bottomLabelAreaAnchors = SizeSpec.forParent();
            Range bottomLabelX = new Range(bottomLabelSize.x, (Anchor) bottomLabelAnchors.horizontal,
                    bottomLabelArea.x, (Anchor) bottomLabelAreaAnchors.horizontal);
            Range bottomLabelY = new Range(bottomLabelSize.y, (Anchor) bottomLabelAnchors.vertical,
                    bottomLabelArea.y, (Anchor) bottomLabelAreaAnchors.vertical);
            Offset bottomLabelOffset = new Offset(
                    bottomLabelX.centerPlus(xDisplacement),
                    bottomLabelY.centerPlus(-yDisplacement + 8));
            ActorUtil.setPosition(this.bottomLabel, bottomLabelOffset.x, bottomLabelOffset.y);
        }

        // The top label is centred like the icon and gets the same press shift.
        if (this.topLabel != null) {
            Bounds topLabelSize = ActorUtil.sizeOf(this.topLabel);
            SizeSpec topLabelAnchors = SizeSpec.forChild();
            Bounds topLabelArea = bounds();
            SizeSpec topLabelAreaAnchors = SizeSpec.forParent();
            Range topLabelX = new Range(topLabelSize.x, (Anchor) topLabelAnchors.horizontal,
                    topLabelArea.x, (Anchor) topLabelAreaAnchors.horizontal);
            Range topLabelY = new Range(topLabelSize.y, (Anchor) topLabelAnchors.vertical,
                    topLabelArea.y, (Anchor) topLabelAreaAnchors.vertical);
            Offset topLabelOffset = new Offset(
                    topLabelX.centerPlus(xDisplacement),
                    topLabelY.centerPlus(-yDisplacement));
            ActorUtil.setPosition(this.topLabel, topLabelOffset.x, topLabelOffset.y);
        }
    }

    /**
     * A disabled button still records pressed, but it neither shifts its content nor shows the
     * highlight, because both checks also require enabled.
     */
    public final void setHighlighted(boolean highlighted) {
        this.pressed = highlighted;
        this.layoutContent();
        this.highlight.setVisible(this.pressed && enabled);
    }

    /** Replaces the top label's text and centres it again. */
    public void setText(String text) {
        // Requires a button built with a top label, since topLabel is null otherwise.
        this.topLabel.setText(text);
        // pack resizes the label to fit the new text, so layoutContent centres it using its new
        // width.
        this.topLabel.pack();
        layoutContent();
    }

    @Override
    public void deselect() {
        // Deselection restores the normal scale of 1, and select enlarges the button to 1.3;
        // neither changes pressed or the highlight.
        this.setScale(1.f);
    }

    @Override
    public SelectionState getState() {
        return this.state;
    }

    @Override
    public void select() {
        this.setScale(1.3f);
    }

    private class ButtonClickListener extends ClickListener {

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            touching = true;
            setHighlighted(true);
            // The value returned by the super call tells scene2d whether this listener accepted
            // the press, which decides whether it receives the later drag and up events.
            return super.touchDown(event, x, y, pointer, button);
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            super.touchDragged(event, x, y, pointer);
            // The highlight follows the pointer: dragging off the button clears it, and dragging
            // back on restores it.
            if (isOver(event.getListenerActor(), x, y)) {
                setHighlighted(true);
            } else {
                setHighlighted(false);
            }
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);
            // Only a release over the button counts; a release anywhere else just clears the
            // highlight below.
            if (isOver(event.getListenerActor(), x, y)) {
                if (enabled) {
                    // The ClickEvent is posted before the action runs.
                    eventBus.post(new ClickEvent());
                    action.run();
                } else {
                    eventBus.post(new app.event.CodedEvent(GameEventType.DISABLED_BUTTON_TAPPED.code));
                }
            }
            // Always unhighlights the button, whether or not the release counted as a click.
            setHighlighted(false);

            touching = false;
        }
    }
}
