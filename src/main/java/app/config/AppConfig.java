/*
 * Immutable bundle of the game's fixed settings, built by dependency injection: the constructor
 * takes one raw javax.inject.Provider per setting, calls get on each exactly once in parameter
 * order, and casts the result to the field's type.
 */
package app.config;

import app.board.PieceLayout;
import app.gameplay.TurnRules;
import app.options.OptionSet;
import app.screen.ScreenToggles;
import app.screen.Validator;
import components.Components;
import config.BoardConfig;
import scaling.Scale;
import screen.Screen;
import javax.inject.Provider;

/** The game's fixed settings, as its module provides them; the launcher reads the title. */
public class AppConfig {
    public final GameInfo.Title title;
    public final BoardConfig board;
    public final Scale scale;
    public final Screen screen;
    public final PieceLayout.Scale pieceScale;
    public final OptionSet.BooleanOption option;
    public final ScreenToggles.PrimaryToggle primaryToggle;
    public final ScreenToggles.SecondaryToggle secondaryToggle;
    public final TurnRules.Options turnOptions;
    public final Validator.Settings validatorSettings;
    public final Components.Bindings bindings;

    /** Takes the provider of each value, as the module gives them, and asks each once. */
    public AppConfig(Provider title, Provider board, Provider scale, Provider screen, Provider pieceScale, Provider option,
            Provider primaryToggle, Provider secondaryToggle, Provider turnOptions, Provider validatorSettings,
            Provider bindings) {
        // The Providers are raw, so two swapped arguments still compile and fail only here, with a
        // ClassCastException at construction; a provider that returns null leaves a null field,
        // since a cast lets null through.
        this.title = (GameInfo.Title) title.get();
        this.board = (BoardConfig) board.get();
        this.scale = (Scale) scale.get();
        this.screen = (Screen) screen.get();
        this.pieceScale = (PieceLayout.Scale) pieceScale.get();
        this.option = (OptionSet.BooleanOption) option.get();
        this.primaryToggle = (ScreenToggles.PrimaryToggle) primaryToggle.get();
        this.secondaryToggle = (ScreenToggles.SecondaryToggle) secondaryToggle.get();
        this.turnOptions = (TurnRules.Options) turnOptions.get();
        this.validatorSettings = (Validator.Settings) validatorSettings.get();
        this.bindings = (Components.Bindings) bindings.get();
    }
}
