package app.board;

import app.widget.BaseWidget;

/** The actor group of the board screen that the score board lays its result overlay over. */
public class BoardStage<T, C, D> extends BaseWidget {
}
