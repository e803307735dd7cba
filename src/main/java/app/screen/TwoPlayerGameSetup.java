/*
 * Game setup screen for two human players: it reports no computer player and no time options, and
 * it is not cancelable. applyValue moves the time selector to the entry matching the settings'
 * time constraints, then refreshes the rules. createSettings works the other way, building
 * settings from the currently selected time option. selector, timeOptions and nameFormatter come
 * from GameSetup.
 */
package app.screen;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import core.Clock;
import games.catalog.GameType;
import app.geometry.Bounds;
import navigation.Listener;
import app.text.LabelStyleSpec;
import app.names.NameFormatter;
import app.ui.LabelFactory;

@AutoFactory
public class TwoPlayerGameSetup extends GameSetup
{
    public TwoPlayerGameSetup(@Provided LabelStyleSpec rules, @Provided LabelFactory platform, @Provided NameFormatter players, @Provided GameType settings, @Provided Clock clock, Listener listener, Bounds bounds)
    {
        super(rules, platform, players, settings, clock, listener, bounds);
    }

    @Override
    public String getModeName()
    {
        // The mode name comes from nameFormatter, given "board_common" and "Two Player".
        return nameFormatter.format("board_common", "Two Player");
    }

    @Override
    public void applyValue(TwoPlayerBoardGameSettings option)
    {
        TimeConstraints tc = option.getTimeConstraints();
        selector.setSelectedIndex(GameSetup.indexOf(timeOptions, tc));
        updateRules(option);
    }

    @Override
    public TwoPlayerBoardGameSettings createSettings()
    {
        // New settings start from twoPlayer with the selected time option and then go through
        // applyDefaults.
        return applyDefaults(TwoPlayerBoardGameSettings.twoPlayer(getTimeConstraints()));
    }

    @Override
    public boolean hasComputerPlayer()
    {
        return false;
    }

    @Override
    public boolean hasTimeOptions()
    {
        return false;
    }

    @Override
    public boolean isTwoPlayer() { return true; }

    @Override
    public boolean isCancelable() { return false; }

    @Override
    public String getTitle() { return "New 2 Player Game"; }

    @Override
    public void onShow()
    {
    }
}
