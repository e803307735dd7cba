/*
 * Picks the star colour for a score by clamping the score into the four-entry table.
 */
package app.score;

/** The colour of the star after a score: grey for 0, then bronze, silver and, from 3 on, gold. */
public class ScoreColors {
    private static final String[] HEX = {"808080", "cd7f32", "c0c0c0", "ffd700"};

    public ScoreColor forScore(int score) {
        // Clamping keeps any int in range: a score of -2 uses index 0, and 7 uses index 3.
        return new ScoreColor(HEX[Math.max(0, Math.min(score, HEX.length - 1))]);
    }

    public static class ScoreColor {
        /** RRGGBB, without '#'. */
        public final String hex;

        public ScoreColor(String hex) {
            this.hex = hex;
        }
    }
}
