/*
 * Builds scene2d widgets for the screens from a style source, an asset manager and a
 * ButtonFactory. Every label path that takes a style ends in the two-argument createLabel, which
 * copies that style. All buttons come from createButton, which draws fresh dependencies from the
 * ButtonFactory's providers on each call. The styles field is style.LabelStyleSpec, not the
 * app.text class of the same name.
 */
package app.ui;

import app.color.ColorUtil;
import app.widget.Button;
import app.widget.ButtonFactory;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.FocusListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import java.util.function.IntSupplier;

import style.LabelStyleSpec;

/**
 * Makes the labels, buttons and scroll panes of the screens. Every label gets its own copy of its
 * style, so recolouring one label (getStyle().fontColor) leaves the others alone.
 */
public class LabelFactory {

    /** Text buttons are square, as wide as a column of the screens' button rows. */
    public static final float BUTTON_SIZE = 150;

    public final LabelStyleSpec styles;
    public final AssetManager assetManager;
    public final ButtonFactory buttons;

    public LabelFactory(LabelStyleSpec styles, AssetManager assetManager, ButtonFactory buttons) {
        this.styles = styles;
        this.assetManager = assetManager;
        this.buttons = buttons;
    }

    /** color gives the RGBA8888 text colour. */
    public Label createLabel(String text, LabelStyle style, IntSupplier color) {
        Label label = createLabel(text, style);
        // The supplier is read once, here, so later changes to the colour it gives do not reach
        // the label.
        label.getStyle().fontColor = ColorUtil.toColor(color.getAsInt());
        return label;
    }

    public Label createLabel(String text, LabelStyle style) {
        // LabelStyle's copy constructor also copies fontColor into a new Color, so setting a
        // colour on this label's style never touches the style passed in.
        return new Label(text, new LabelStyle(style));
    }

    public Label createLabel(String text) {
        return createLabel(text, styles.labelStyle());
    }

    /** A label that wraps its text at the width given. */
    public Label createWrappedLabel(String text, BitmapFont font, IntSupplier width) {
        // Gets its own white style built from the given font; the width is read once, at creation.
        Label label = new Label(text, new LabelStyle(font, Color.WHITE));
        label.setWrap(true);
        label.setWidth(width.getAsInt());
        return label;
    }

    /** A text button that runs the action when clicked. */
    public Button createButton(String text, Runnable action) {
        // Asks each ButtonFactory provider for a value on every call, so each button gets whatever
        // those providers return at that moment.
        return new Button(buttons.injectorProvider.get(), buttons.eventBusProvider.get(),
                buttons.assetsProvider.get(), this, buttons.gameEventBusProvider.get(),
                BUTTON_SIZE, null, text, null, action);
    }

    public ScrollPane createScrollPane(Actor content) {
        // Uses the scroll pane's default, empty style.
        return new ScrollPane(content);
    }

    public Label createHeader(String text) {
        return createLabel(text, styles.getTitleStyle());
    }

    /** A button of less weight than the screen's main ones; it looks like them here. */
    public Button createSecondaryButton(String text, Runnable action) {
        return createButton(text, action);
    }

    public Label createSubtitle(String text) {
        return createLabel(text, styles.small);
    }

    /**
     * A text button that runs onChoose when clicked, onClick after it, onHover when the pointer
     * enters it, and onSelect when it gets the keyboard focus.
     */
    public Button createChoiceButton(String text, Runnable onChoose, Runnable onClick, Runnable onHover, Runnable onSelect) {
        Button button = createButton(text, onChoose);
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onClick.run();
            }

            @Override
            public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
                // In scene2d, enter events from plain mouse movement carry pointer -1, so a touch
                // or drag entering the button does not count as hovering.
                if (pointer == -1) {
                    onHover.run();
                }
            }
        });
        button.addListener(new FocusListener() {
            @Override
            public void keyboardFocusChanged(FocusEvent event, Actor actor, boolean focused) {
                // Losing focus reports focused as false and is ignored, so onSelect runs only when
                // focus is gained.
                if (focused) {
                    onSelect.run();
                }
            }
        });
        return button;
    }
}
