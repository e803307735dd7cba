/*
 * Builds the board view once in its constructor and redraws it from the game state on restart,
 * undo and refresh. The constructor adds the selectors before loadBoard and its own two buttons
 * before any the navigator adds, and ends by putting the view on the stage. layout() runs again
 * with every added button. Clicks go through onCellClicked to the handler of the side to move, and
 * after each refresh every handler is asked to take its turn, so the handlers map must be filled
 * before the first click or refresh.
 */
package app.loop;

import app.assets.AssetLoader;
import app.board.BoardStage;
import app.board.ScoreBoard;
import app.game.BaseGame;
import app.grid.PieceLookup;
import app.handler.Handler;
import app.input.MoveInput;
import app.loading.PieceAssetLoader;
import app.model.PieceTypeRef;
import app.scene.BoardScene;
import app.screen.BackgroundStyle;
import app.state.BoardGameState;
import app.ui.LabelFactory;
import app.widget.Button;
import app.widget.Selector;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.ScreenUtils;
import com.rensalix.serializable.move.ChessBasedPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The game screen: the board with its pieces and a selector per cell, the score board beside it,
 * restart and undo buttons and those the navigator adds. A click on a piece of the side to move
 * that can move selects it; a click on a target then hands the move to that side's handler, and an
 * illegal one selects the new cell if it is such a piece, else clears the selection. The general
 * in check is shown selected.
 */
public class GameScreen<T, C, D, M> extends ScreenAdapter {
    public final Stage stage;
    public final BaseGame<T, C, D, M> game;
    public final MoveInput input;
    public final BoardScene scene;
    public final ScoreBoard scoreBoard;
    public final TwoPlayerBoardGameSettings settings;
    /** The view the screen starts with: background, board, score board and buttons. */
    public final BoardStage<T, C, D> startView = new BoardStage<>();
    public final Image background;
    public final Button restartButton;
    public final Button undoButton;
    /** Restart, undo and the buttons the navigator adds, laid out in a grid between the score panels. */
    public final List<Button> buttons = new ArrayList<>();
    public final LabelFactory ui;
    public final Map<Cell, Selector<Cell>> selectors = new HashMap<>();
    /** The move handler of each side; the composition root fills it once the screen is made. */
    public final Map<GameSide, Handler> handlers = new EnumMap<>(GameSide.class);
    /**
     * The cell of the selected piece, or null; every refresh clears it.
     */
    public Cell selected;
    /**
     * Set by pause() and cleared by resume(); while it is set the stage is still drawn, but its
     * actions don't advance.
     */
    public boolean paused;

    public GameScreen(Stage stage, BaseGame<T, C, D, M> game, MoveInput input, BoardScene scene,
            PieceAssetLoader<T> pieceAssets, ScoreBoard scoreBoard, TwoPlayerBoardGameSettings settings,
            LabelFactory ui, BackgroundStyle.Image background) {
        this.stage = stage;
        this.game = game;
        this.input = input;
        this.scene = scene;
        this.scoreBoard = scoreBoard;
        this.settings = settings;
        this.ui = ui;
        // The background texture is the named image with ".png" added, loaded without a logger
        // through the pieces' asset manager.
        this.background = new Image(AssetLoader.load(null, pieceAssets.assetManager, background.name + ".png",
                Texture.class));
        scene.pieceAssets = pieceAssets;
        // One selector per cell of the board's dimension, each passing its own cell to
        // onCellClicked; the map lets showSelection reach every selector.
        for (Cell cell : scene.board.dimension) {
            Selector<Cell> selector = new Selector<>(cell, pieceAssets.assetManager);
            selector.setUserObject(cell);
            selector.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    onCellClicked(cell);
                }
            });
            selectors.put(cell, selector);
            scene.addActor(selector);
        }
        scene.loadBoard();
        restartButton = ui.createButton("Restart", this::restart);
        undoButton = ui.createButton("Undo", this::undo);
        startView.addActor(this.background);
        startView.addActor(scene);
        startView.addActor(scoreBoard.getFirstGroup());
        startView.addActor(scoreBoard.getSecondGroup());
        addButton(restartButton);
        addButton(undoButton);
        startView.listeners.add(this::layout);
        scoreBoard.attachToStage(startView);
        // The board view is put on the stage at once, so the screen has content before any
        // restart.
        show(startView);
    }

    /** The board takes the left part at its own proportions; the score board and buttons the rest. */
    public final void layout() {
        // Example: an 800x480 view with an 8-column, 9-row board gives boardWidth = min(400,
        // 480*8/9 ≈ 426.7) = 400; the score panels take the top and bottom 30% of the 400-wide
        // strip on the right.
        float width = startView.getWidth();
        float height = startView.getHeight();
        float boardWidth = Math.min(width / 2,
                height * scene.board.dimension.getNumberOfColumns() / scene.board.dimension.getNumberOfRows());
        background.setSize(width, height);
        scene.setBounds(0, 0, boardWidth, height);
        scoreBoard.getFirstGroup().setBounds(boardWidth, height * 0.7f, width - boardWidth, height * 0.3f);
        scoreBoard.getSecondGroup().setBounds(boardWidth, 0, width - boardWidth, height * 0.3f);
        // The column count that gives the largest buttons, at most LabelFactory.BUTTON_SIZE.
        float size = 0;
        int columns = 1;
        for (int n = 1; n <= buttons.size(); n++) {
            int rows = (buttons.size() + n - 1) / n;
            float fit = Math.min(LabelFactory.BUTTON_SIZE, Math.min((width - boardWidth) / n, height * 0.4f / rows));
            if (fit > size) {
                size = fit;
                columns = n;
            }
        }
        for (int i = 0; i < buttons.size(); i++) {
            // Button i sits in column i % columns and row i / columns, counted down from just
            // below the top panel; because rows times size is at most 0.4 of the height, the grid
            // stays above the bottom panel.
            buttons.get(i).setBounds(boardWidth + i % columns * size, height * 0.7f - (i / columns + 1) * size, size, size);
        }
    }

    /**
     * Appends a button to the end of the grid and returns it so the caller can keep it.
     */
    public Button addButton(String text, Runnable action) {
        return addButton(ui.createButton(text, action));
    }

    private Button addButton(Button button) {
        buttons.add(button);
        startView.addActor(button);
        // All buttons are laid out again, because the best column count can change with each
        // addition.
        layout();
        return button;
    }

    public void onCellClicked(Cell cell) {
        // When a cell is selected, the map must have an entry for the side to move.
        Handler handler = handlers.get(game.getState().getTurn());
        // A move is tried only when a cell is already selected; if the handler accepts it, the
        // click ends here and selected is left unchanged.
        if (selected != null && handler.play(input.createMove(selected, cell))) {
            return;
        }
        boolean movable = false;
        // The computer's pieces are not the user's to select.
        if (!settings.isAI(game.getState().getTurn())) {
            // A cell counts as movable when any legal move starts there; the state is taken to be
            // a BoardGameState and its moves to be ChessBasedPieceMoves.
            for (Object move : ((BoardGameState<?, ?>) game.getState()).getLegalMoves()) {
                movable |= ((ChessBasedPieceMove) move).getFromCell().equals(cell);
            }
        }
        // Clicking the selected cell again, or a cell with no movable piece, clears the selection;
        // otherwise the clicked cell becomes the selection, for example after an illegal move onto
        // another piece of the same side.
        selected = movable && !cell.equals(selected) ? cell : null;
        showSelection();
    }

    /** A new game under the settings. */
    public void restart() {
        // The game is rebuilt from the current settings before the view is redrawn.
        game.applySettings(settings, false, null);
        refresh();
    }

    /** Takes back the last move, and against the computer its move before that too. */
    public void undo() {
        // If it is now the computer's turn, one more undo gives the turn back to the human.
        game.getState().undo();
        if (settings.isAI(game.getState().getTurn())) {
            game.getState().undo();
        }
        refresh();
    }

    /** Shows the game's position, turn and result, then lets the computer move if it is its turn. */
    public void refresh() {
        // The board model is rebuilt from scratch: it is cleared and then every cell with a piece
        // in the lookup is filled, so pieces that left a cell disappear.
        PieceLookup lookup = ((BoardGameState<?, ?>) game.getState()).lookup();
        scene.board.clear();
        for (Cell cell : scene.board.dimension) {
            PieceTypeRef piece = lookup.pieceAt(cell);
            if (piece != null) {
                scene.board.put(cell, piece);
            }
        }
        scene.refreshPieces();
        selected = null;
        showSelection();
        GameSide turn = game.getState().getTurn();
        // Only the difficulty slots are filled, and only for computer sides; the other score
        // fields are passed as null.
        scoreBoard.updateScores(null, difficultyOf(GameSide.FIRST), null, null, difficultyOf(GameSide.SECOND), null);
        scoreBoard.setActivePlayer(turn, false, true);
        scoreBoard.setTurnIndicators(turn == GameSide.FIRST, turn == GameSide.SECOND);
        // The result shows while the game is finished and is hidden otherwise, so undoing out of a
        // finished game removes it.
        if (game.getStatus().isFinished()) {
            scoreBoard.showResult(game.getStatus(), null);
        } else {
            scoreBoard.hideResult();
        }
        // Every handler is called, not only the handler of the side to move, so each handler
        // decides for itself whether to act.
        for (Handler handler : handlers.values()) {
            handler.takeTurn();
        }
    }

    private AIDifficulty difficultyOf(GameSide side) {
        // Null for a human side, which is what the score board receives for it.
        return settings.isAI(side) ? settings.getDifficulty() : null;
    }

    private void showSelection() {
        // Both the user's selection and the input's current cell are marked and every other
        // selector is deselected, so at most two cells show as selected.
        Cell checked = input.getCurrentCell();
        for (Map.Entry<Cell, Selector<Cell>> entry : selectors.entrySet()) {
            if (entry.getKey().equals(selected) || entry.getKey().equals(checked)) {
                entry.getValue().select();
            } else {
                entry.getValue().deselect();
            }
        }
    }

    /** Puts the view on the stage in place of the one shown. */
    public void show(Actor view) {
        // Clearing the root removes every actor, overlays and notices included, before the new
        // view is added and sized to the stage.
        stage.getRoot().clearChildren();
        stage.addActor(view);
        view.setSize(stage.getWidth(), stage.getHeight());
    }

    @Override
    public void show() {
        // The stage receives input from the moment the root Game shows this screen.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        // The screen is cleared to opaque black before the stage is drawn.
        ScreenUtils.clear(0, 0, 0, 1);
        if (!paused) {
            stage.act(delta);
        }
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true centres the camera, so stage coordinates start at the window's lower-left
        // corner.
        stage.getViewport().update(width, height, true);
        // Only the board view is sized here; an overlay is sized by the root Game.
        startView.setSize(width, height);
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }
}
