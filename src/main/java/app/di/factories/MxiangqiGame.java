package app.di.factories;

import app.change.BoardChanges;
import app.core.Injector;
import app.core.Logger;
import app.core.TaggedLogger;
import app.game.BaseGame;
import app.game.Game;
import app.game.TypedGame;
import app.grid.PieceLookup;
import app.model.PieceTypeRef;
import app.model.PlacedPiece;
import app.play.MoveOutcome;
import app.state.GameState;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Class containing active game's data
 */

public class MxiangqiGame extends BaseGame {
    public final MxiangqiState state;

    public MxiangqiGame(Injector injector, MxiangqiState state) {
        super(injector, state);
        this.state = state;
    }

    /**
     * Builds a new game around state.copy() with the same injector, as createGame does.
     */
    @Override
    public Game copy() {
        return new MxiangqiGame(injector, state.copy());
    }

    @Override
    public GameState getState() {
        return state;
    }

    /**
     * Compares the board before and after the move by piece id. A new id is added, a known id at
     * another coordinate is moved, a changed level is changed, and an id no longer present is
     * removed. One piece can be both moved and changed.
     */
    @Override
    public MoveOutcome computeChanges(PieceMove move) {
        MxiangqiPieceMove pieceMove = (MxiangqiPieceMove) move;
        // Copied before applyMove so that the comparison sees the pre-move board.
        PieceLookup oldLookup = state.lookup().copy();
        state.applyMove(pieceMove);
        PieceLookup lookup = state.lookup();
        Iterable cells = oldLookup.cells();
        r6.v0_2.z(a9.s_2.g(cells, lookup.cells()));
        HashMap oldPos = new HashMap<>();
        HashMap oldLevel = new HashMap<>();
        // -1 marks an empty cell. Ids must be unique on the board; with duplicates, the last cell
        // seen wins.
        for (Coordinate coordinate : (Iterable<Coordinate>) cells) {
            int id = oldLookup.pieceId(coordinate);
            if (id != -1) {
                oldPos.put(id, coordinate);
                oldLevel.put(id, oldLookup.level(coordinate));
            }
        }
        int emptyMarker = b7.z_2.n;
        Object[] added = new Object[4];
        Object[] moved = new Object[4];
        Object[] removed = new Object[4];
        Object[] changed = new Object[4];
        HashSet ids = new HashSet<>();
        int addedCount = 0;
        int movedCount = 0;
        int changedCount = 0;
        // Only coordinates of the old lookup are scanned, so both lookups must cover the same
        // cells.
        for (Coordinate coordinate : (Iterable<Coordinate>) cells) {
            int id = lookup.pieceId(coordinate);
            if (id != -1) {
                PieceTypeRef pieceType = lookup.pieceAt(coordinate);
                PlacedPiece placedPiece = new PlacedPiece<>(coordinate, pieceType, id);
                ids.add(id);
                Coordinate oldCoordinate = (Coordinate) oldPos.get(id);
                if (oldCoordinate == null) {
                    int size = addedCount + 1;
                    // Each array starts with room for four and is grown with Arrays.copyOf only
                    // when the next entry does not fit.
                    if (added.length < size) {
                        added = Arrays.copyOf(added, b7.t_2.a_2.a(added.length, size));
                    }
                    added[addedCount] = placedPiece;
                    addedCount = size;
                } else {
                    if (!a9.s_2.g(oldCoordinate, coordinate)) {
                        int size = movedCount + 1;
                        if (moved.length < size) {
                            moved = Arrays.copyOf(moved, b7.t_2.a_2.a(moved.length, size));
                        }
                        moved[movedCount] = placedPiece;
                        movedCount = size;
                    }
                    // oldLevel holds an entry for every id in oldPos, so this unboxing never meets
                    // null.
                    if (((Integer) oldLevel.get(Integer.valueOf(id))).intValue() != lookup.level(coordinate)) {
                        int size = changedCount + 1;
                        if (changed.length < size) {
                            changed = Arrays.copyOf(changed, b7.t_2.a_2.a(changed.length, size));
                        }
                        changed[changedCount] = placedPiece;
                        changedCount = size;
                    }
                }
            }
        }
        int removedCount = 0;
        for (Integer key : (Set<Integer>) oldPos.keySet()) {
            int id = key;
            if (!ids.contains(id)) {
                Integer removedId = id;
                Objects.requireNonNull(removedId);
                int size = removedCount + 1;
                if (removed.length < size) {
                    removed = Arrays.copyOf(removed, b7.t_2.a_2.a(removed.length, size));
                }
                // Removed entries are bare ids, not placed pieces.
                removed[removedCount] = removedId;
                removedCount = size;
            }
        }
        BoardChanges cellSnapshot = new BoardChanges<>(
                b7.z_2.q(added, addedCount),
                b7.z_2.q(moved, movedCount),
                b7.z_2.q(removed, removedCount),
                b7.z_2.q(changed, changedCount));
        return new MoveResult(cellSnapshot);
    }

    @Override
    public void applySettings(TwoPlayerBoardGameSettings policy,
                              boolean allowSwitchingSide,
                              List advantage) {
        // Comparing from the constant side sends a null custom setting to initialize().
        if ("currentchallenge".equals(policy.getCustomSettings())) {
            Logger logger = this.logger;
            Object[] args = new Object[0];
            ((TaggedLogger) logger).info("Open Mxiangqi Challenge", args);
            state.openChallenge();
        } else {
            initializer.initialize();
        }
    }

    public TypedGame<MxiangqiPieceType, Cell, Dimension, MxiangqiPieceMove> createGame() {
        return new MxiangqiGame(injector, state.copy());
    }
}
