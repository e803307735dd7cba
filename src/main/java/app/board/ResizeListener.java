/*
 * Runnable that calls layoutResult on the ScoreBoardView it was built with, every time it runs.
 */
package app.board;

/** Run on each resize of the board stage: lays the result overlay out again (id 0, the only one). */
public class ResizeListener implements Runnable {
    public final ScoreBoardView view;

    public ResizeListener(ScoreBoardView view, int id) {
        this.view = view;
    }

    @Override
    public void run() {
        view.layoutResult();
    }
}
