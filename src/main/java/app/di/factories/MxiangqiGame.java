/*
 * Holds the live Mxiangqi state and turns each move into a diff for the view. computeChanges
 * snapshots the piece lookup, applies the move to the state, then compares piece ids cell by cell
 * to list added, moved, removed and level-changed pieces. copy and createGame both wrap
 * state.copy() with the same injector. applySettings calls either state.openChallenge or
 * initializer.initialize, chosen by the custom setting.
 */
package app.di.factories;

import diff.MoveDiff;
import app.injection.Injector;
import app.injection.Logger;
import app.injection.TaggedLogger;
import app.game.BaseGame;
import app.game.Game;
import app.game.TypedGame;
import app.grid.PieceLookup;
import app.model.PieceTypeRef;
import placement.PiecePlacement;
import changes.MoveChanges;
import app.state.GameState;
import com.google.common.collect.ImmutableList;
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

    @Override
    public Game copy() {
        return new MxiangqiGame(injector, state.copy());
    }

    @Override
    public GameState getState() {
        return state;
    }

    @Override
    public MoveChanges computeChanges(PieceMove move) {
        MxiangqiPieceMove pieceMove = (MxiangqiPieceMove) move;
        // The copy is taken before applyMove so the pre-move positions survive whatever applyMove
        // does to the live lookup.
        PieceLookup oldLookup = state.lookup().copy();
        state.applyMove(pieceMove);
        PieceLookup lookup = state.lookup();
        Iterable cells = oldLookup.cells();
        // Both lookups must cover the same cells, because one cell list drives both passes; a
        // mismatch throws IllegalArgumentException.
        com.google.common.base.Preconditions.checkArgument(Objects.equals(cells, lookup.cells()));
        HashMap oldPos = new HashMap<>();
        HashMap oldLevel = new HashMap<>();
        for (Coordinate coordinate : (Iterable<Coordinate>) cells) {
            int id = oldLookup.pieceId(coordinate);
            // An id of -1 marks an empty cell and is skipped.
            if (id != -1) {
                oldPos.put(id, coordinate);
                oldLevel.put(id, oldLookup.level(coordinate));
            }
        }
        // Each list starts with room for 4 and doubles when full, so a fifth added piece grows the
        // added array to 8 slots.
        Object[] added = new Object[4];
        Object[] moved = new Object[4];
        Object[] removed = new Object[4];
        Object[] changed = new Object[4];
        HashSet ids = new HashSet<>();
        int addedCount = 0;
        int movedCount = 0;
        int changedCount = 0;
        for (Coordinate coordinate : (Iterable<Coordinate>) cells) {
            int id = lookup.pieceId(coordinate);
            if (id != -1) {
                PieceTypeRef pieceType = lookup.pieceAt(coordinate);
                PiecePlacement placedPiece = new PiecePlacement<>(coordinate, pieceType, id);
                ids.add(id);
                Coordinate oldCoordinate = (Coordinate) oldPos.get(id);
                // An id absent before the move is new; one present before is listed as moved if
                // its cell differs and as changed if its level differs, so one piece can appear in
                // both lists.
                if (oldCoordinate == null) {
                    int size = addedCount + 1;
                    if (added.length < size) {
                        added = Arrays.copyOf(added, added.length * 2);
                    }
                    added[addedCount] = placedPiece;
                    addedCount = size;
                } else {
                    if (!Objects.equals(oldCoordinate, coordinate)) {
                        int size = movedCount + 1;
                        if (moved.length < size) {
                            moved = Arrays.copyOf(moved, moved.length * 2);
                        }
                        moved[movedCount] = placedPiece;
                        movedCount = size;
                    }
                    // oldLevel got an entry for every id put into oldPos, so this unboxing never
                    // meets null.
                    if (((Integer) oldLevel.get(Integer.valueOf(id))).intValue() != lookup.level(coordinate)) {
                        int size = changedCount + 1;
                        if (changed.length < size) {
                            changed = Arrays.copyOf(changed, changed.length * 2);
                        }
                        changed[changedCount] = placedPiece;
                        changedCount = size;
                    }
                }
            }
        }
        int removedCount = 0;
        // Ids present before the move but absent after it are removed; only the id is recorded,
        // not a placement.
        for (Integer key : (Set<Integer>) oldPos.keySet()) {
            int id = key;
            if (!ids.contains(id)) {
                Integer removedId = id;
                Objects.requireNonNull(removedId);
                int size = removedCount + 1;
                if (removed.length < size) {
                    removed = Arrays.copyOf(removed, removed.length * 2);
                }
                removed[removedCount] = removedId;
                removedCount = size;
            }
        }
        // Each array is trimmed to its count before being wrapped in an immutable list.
        MoveDiff moveDiff = new MoveDiff(
                ImmutableList.copyOf(Arrays.copyOf(added, addedCount)),
                ImmutableList.copyOf(Arrays.copyOf(moved, movedCount)),
                ImmutableList.copyOf(Arrays.copyOf(removed, removedCount)),
                ImmutableList.copyOf(Arrays.copyOf(changed, changedCount)));
        return new MoveResult(moveDiff);
    }

    @Override
    public void applySettings(TwoPlayerBoardGameSettings policy,
                              boolean allowSwitchingSide,
                              List advantage) {
        // Only the exact custom setting currentchallenge opens the challenge; any other value,
        // null included, runs the initializer.
        if ("currentchallenge".equals(policy.getCustomSettings())) {
            Logger logger = this.logger;
            Object[] args = new Object[0];
            ((TaggedLogger) logger).info("Open Mxiangqi Challenge", args);
            state.openChallenge();
        } else {
            initializer.initialize();
        }
    }

    /**
     * Does the same as copy, but is typed for callers that need a TypedGame.
     */
    public TypedGame<MxiangqiPieceType, Cell, Dimension, MxiangqiPieceMove> createGame() {
        return new MxiangqiGame(injector, state.copy());
    }
}
