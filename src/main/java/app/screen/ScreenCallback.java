/*
 * Holds a target and an id and dispatches on the id, whether it is run directly or consumes an
 * event.
 */
package app.screen;

import app.online.OnlineServer;

import java.util.function.Consumer;

/**
 * Screen callbacks by id: 6 (on PREFERENCES_READY) restores a SelectionSaver's stored choice when it
 * is owned or free, 7 fills the leaderboard from the online server, 11 opens the leaderboard from the
 * online menu, 12 opens the avatar chooser from the theme chooser.
 */
public final class ScreenCallback implements Runnable, Consumer<Object> {
    public final Object target;
    public final int id;

    public ScreenCallback(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void accept(Object event) {
        // The event itself is ignored, so consuming any event does the same as run.
        run();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // The target must have the type the id expects, or the cast throws ClassCastException. Ids
        // other than 6, 7 and 11 all reach the theme chooser branch.
        switch (id) {
            case 6:
                // The stored id picks the item again, without saving it or posting an event, when the
                // store lets the user have it without paying; nothing is bought here.
                SelectionSaver saver = (SelectionSaver) target;
                saver.prefs = saver.settings.preferences;
                String stored = saver.prefs.getString(saver.getPreferenceKey(), null);
                for (Object option : saver.getItems()) {
                    ChooserItem item = (ChooserItem) option;
                    // A null stored id matches nothing, and index 0 counts as free. If several
                    // items share the stored id, each is applied in turn and the last stays
                    // selected.
                    if (item.getId().equals(stored) && (saver.settings.store.isOwned(stored) || item.getIndex() == 0)) {
                        saver.applyValue(item);
                        saver.selected = item;
                    }
                }
                return;
            case 7:
                LeaderboardScreen board = (LeaderboardScreen) target;
                // Cleared first so refilling adds no duplicate rows; each score then fills one row
                // with the player's name and the points.
                board.contentTable.clearChildren();
                for (OnlineServer.Score score : board.settings.server.scores) {
                    board.contentTable.add(board.uiFactory.createLabel(score.player));
                    board.contentTable.add(board.uiFactory.createLabel(String.valueOf(score.points)));
                    board.contentTable.row();
                }
                return;
            case 11:
                ((OnlineMenuScreen) target).session.openLeaderboard();
                return;
            default:
                ((ThemeChooserScreen) target).listener.openAvatarChooser();
        }
    }
}
