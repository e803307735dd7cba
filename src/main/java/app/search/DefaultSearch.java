/*
 * Chooses a move by iterative deepening. search scores each root move with value, value recurses
 * through play, and play charges the node and time budget shared in nodesLeft and deadline. search
 * resets that budget when it starts, so one instance must not run two searches at once.
 */
package app.search;

import app.di.factories.XiangqiGame;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;
import com.rensalix.serializable.side.GameSide;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Alpha-beta search over the legal moves on copies of the state, scored by material (countPieces).
 * Deepens one ply at a time up to depth; a deeper pass that runs out of nodes or time is dropped,
 * so the one-ply pass always finishes. Hidden pieces are played as the role of their cell, so the
 * search never draws from the reveal pools.
 */
public class DefaultSearch {
    /**
     * The loss score before the mate step; -2 * WIN lies below any score reached.
     */
    static final int WIN = 1_000_000;
    /**
     * What each ply sooner adds to a mate's score: more than the largest noise of the levels that
     * search deeper than one ply, so the noise never puts off a mate.
     */
    static final int MATE_STEP = 100;

    long nodesLeft;
    long deadline;

    /**
     * The move for the side to move, or null when it has none. randomness adds up to that much
     * material to each first move's score; timeLimit is in seconds (0: none); maxNodes is in
     * thousands of positions.
     */
    public MxiangqiPieceMove search(XiangqiGame state, int depth, int randomness, int timeLimit, int maxNodes) {
        List<MxiangqiPieceMove> moves = state.getLegalMoves();
        int[] noise = new int[moves.size()];
        // randomness must be 0 or more, since nextInt needs a positive bound. Each move's noise is
        // drawn once and kept for every ply.
        for (int i = 0; i < noise.length; i++) noise[i] = ThreadLocalRandom.current().nextInt(randomness + 1);
        nodesLeft = maxNodes * 1000L;
        deadline = timeLimit > 0 ? System.currentTimeMillis() + timeLimit * 1000L : Long.MAX_VALUE;
        MxiangqiPieceMove best = null;
        try {
            // A depth below 1 runs no pass and returns null.
            for (int ply = 1; ply <= depth; ply++) {
                int bestScore = -2 * WIN;
                MxiangqiPieceMove bestAtPly = null;
                for (int i = 0; i < moves.size(); i++) {
                    // The ply-1 pass plays unlimited and value at depth 0 plays nothing, so that
                    // pass never runs out of budget. The child must score below noise[i] -
                    // bestScore for this move to win: with bestScore 5 and noise 3, a reply
                    // scoring -2 or more cuts the search.
                    int score = noise[i] - value(play(state, moves.get(i), ply > 1), ply - 1, -2 * WIN, -bestScore + noise[i]);
                    if (score > bestScore) {
                        bestScore = score;
                        bestAtPly = moves.get(i);
                    }
                }
                best = bestAtPly;
            }
        } catch (IllegalStateException outOfBudget) {
            // The unfinished pass is dropped; best holds the last finished one.
        }
        return best;
    }

    /** Negamax score for the side to move in state; a mate with more depth left is reached sooner. */
    int value(XiangqiGame state, int depth, int alpha, int beta) {
        // Any finished state counts as a loss for the side to move. With 2 plies left it scores
        // -WIN - 200, so its parent sees WIN + 200, which is above a later mate's WIN + 100.
        if (state.getOutcome().isFinished()) return -WIN - depth * MATE_STEP;
        GameSide turn = state.getTurn();
        if (depth == 0) return state.countPieces(turn) - state.countPieces(turn.opponent());
        for (MxiangqiPieceMove move : state.getLegalMoves()) {
            alpha = Math.max(alpha, -value(play(state, move, true), depth - 1, -beta, -alpha));
            if (alpha >= beta) break;
        }
        return alpha;
    }

    XiangqiGame play(XiangqiGame state, MxiangqiPieceMove move, boolean limited) {
        if (limited && (--nodesLeft < 0 || System.currentTimeMillis() > deadline)) throw new IllegalStateException();
        XiangqiGame copy = (XiangqiGame) state.copy();
        MxiangqiPieceType piece = copy.board.get(move.getFromCell());
        if (piece == MxiangqiPieceType.RED_MYSTERY || piece == MxiangqiPieceType.BLACK_MYSTERY)
            move = move.withMysteryTurn(XiangqiGame.typeByPosition(move.getFromCell()));
        copy.applyMove(move);
        return copy;
    }
}
