// Stand-in for the leaderboard and online-game server, which can't be had here: there is no
// network. It answers from its own in-memory lists, which are empty at start.
package app.online;

import java.util.ArrayList;
import java.util.List;

/** The online leaderboard and the player's running online games. */
public class OnlineServer {
    /** The online leaderboard, best first. */
    public final List<Score> scores = new ArrayList<>();
    /** The ids of the player's running online games. */
    public final List<String> currentGames = new ArrayList<>();

    public static class Score {
        public final String player;
        public final int points;

        public Score(String player, int points) {
            this.player = player;
            this.points = points;
        }
    }
}
