/*
 * Interface of a playable game: copy duplicates it, computeChanges plays a move and returns what
 * changed on the board, and applySettings takes the settings, a side-switching flag and an untyped
 * advantage list.
 */
package app.game;

import app.state.GameState;
import changes.MoveChanges;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import java.util.List;

/** A game as the app plays it: its state, its moves with their board changes, its settings. */
public interface Game {
    Game copy();

    GameState getState();

    /** Plays the move and reports what changed on the board. */
    MoveChanges computeChanges(PieceMove move);

    void applySettings(TwoPlayerBoardGameSettings settings, boolean allowSwitchingSide, List advantage);
}
