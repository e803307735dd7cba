/*
 * Runnable that runs layout on the ScoreBoardView.PlayerPanel it was built with, each time it is
 * invoked.
 */
package app.board;

/** Run on each resize of a player panel's group: lays the panel out again. */
public class PanelLayoutListener implements Runnable {
    public final ScoreBoardView.PlayerPanel panel;

    public PanelLayoutListener(ScoreBoardView.PlayerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.layout();
    }
}
