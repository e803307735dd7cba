/*
 * Builds the new-game form and rebuilds it on each layout. The selector is made once and holds
 * every TimeConstraints value; it is added only when the subclass reports time options. Start asks
 * the subclass for settings at press time and passes them to the listener. updateRules records the
 * custom rules of applied settings, and applyDefaults copies them into later settings.
 */
package app.screen;

import app.geometry.Bounds;
import app.names.NameFormatter;
import app.text.LabelStyleSpec;
import app.ui.LabelFactory;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import core.Clock;
import games.catalog.GameType;
import navigation.Listener;

import java.util.List;

/**
 * The new-game form: the mode name, a selector of the time options (when the mode has them) and a
 * start button, which starts a game with the settings of createSettings(). The custom rules of
 * the settings last applied carry over to new settings.
 */
public abstract class GameSetup extends BaseScreen {
    public final LabelStyleSpec strings;
    public final LabelFactory uiFactory;
    public final NameFormatter nameFormatter;
    public final GameType gameType;
    public final Clock clock;
    public final Listener listener;
    /**
     * Holds the options in TimeConstraints' declaration order, and the selector shows them in that
     * order.
     */
    public final List<TimeConstraints> timeOptions = List.of(TimeConstraints.values());
    /** Holds the time options; the first, no time limit, starts selected. */
    public final com.badlogic.gdx.scenes.scene2d.ui.List<TimeConstraints> selector;
    /**
     * Null until updateRules runs, so applyDefaults before any updateRules passes null to
     * withCustomSettings.
     */
    public String rules;

    public GameSetup(LabelStyleSpec strings, LabelFactory uiFactory, NameFormatter nameFormatter, GameType gameType,
            Clock clock, Listener listener, Bounds bounds) {
        this.strings = strings;
        this.uiFactory = uiFactory;
        this.nameFormatter = nameFormatter;
        this.gameType = gameType;
        this.clock = clock;
        this.listener = listener;
        // The selector must exist before layoutChildren, because layoutChildren adds it.
        selector = new com.badlogic.gdx.scenes.scene2d.ui.List<>(new com.badlogic.gdx.scenes.scene2d.ui.List.ListStyle(
                uiFactory.styles.font, Color.YELLOW, Color.WHITE, new BaseDrawable()));
        selector.setItems(timeOptions.toArray(new TimeConstraints[0]));
        // This runs inside the superclass constructor, before a subclass's constructor body.
        // Overrides of getModeName and hasTimeOptions therefore see the subclass's fields still
        // unset.
        layoutChildren(bounds);
    }

    public abstract String getModeName();

    /** Shows the given settings in the form. */
    public abstract void applyValue(TwoPlayerBoardGameSettings settings);

    public abstract TwoPlayerBoardGameSettings createSettings();

    public abstract boolean hasComputerPlayer();

    public abstract boolean hasTimeOptions();

    public abstract boolean isTwoPlayer();

    /** -1 when the option is not among the options. */
    public static int indexOf(List<TimeConstraints> options, TimeConstraints option) {
        return options.indexOf(option);
    }

    public TimeConstraints getTimeConstraints() {
        return selector.getSelected();
    }

    public void updateRules(TwoPlayerBoardGameSettings settings) {
        rules = settings.getCustomSettings();
    }

    public TwoPlayerBoardGameSettings applyDefaults(TwoPlayerBoardGameSettings settings) {
        return settings.withCustomSettings(rules);
    }

    @Override
    public void layoutChildren(Bounds bounds) {
        // Clearing first lets each layout call rebuild the form from scratch instead of stacking
        // rows.
        clearChildren();
        add(uiFactory.createHeader(getModeName()));
        if (hasTimeOptions()) {
            row();
            // The selector takes half the given width; for example, bounds 800 wide give a
            // 400-wide list.
            add(selector).width(bounds.width / 2);
        }
        row();
        // createSettings runs when Start is pressed, not during layout, so it sees the choices the
        // form holds at that moment.
        add(uiFactory.createButton(strings.translate("board_common", "Start"), () -> listener.startGame(createSettings())));
        row();
        add(uiFactory.createButton(strings.translate("board_common", "Back"), listener::closeDialog));
    }
}
