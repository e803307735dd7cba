/*
 * Mutable hand-off between the board screen and the score board: a fixed position, plus an EnumSet
 * of hidden sides and an EnumMap from side to indicator widget, both starting empty and filled by
 * the caller.
 */
package app.board;

import app.widget.BaseWidget;

import com.rensalix.serializable.side.GameSide;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * What the board screen tells the score board: where the turn indicators go (position), which
 * sides are hidden, and the indicator widget of each side for the board to fill.
 */
public class BoardState {
    public final int position;
    public final Set<GameSide> hidden = EnumSet.noneOf(GameSide.class);
    public final Map<GameSide, BaseWidget> indicators = new EnumMap<>(GameSide.class);

    public BoardState(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public boolean isHidden(GameSide side) {
        // A side never added to hidden counts as shown.
        return hidden.contains(side);
    }

    public void bindIndicator(GameSide side, BaseWidget indicator) {
        // Binding a side again replaces its earlier widget, since the EnumMap keeps at most one
        // per side.
        indicators.put(side, indicator);
    }
}
