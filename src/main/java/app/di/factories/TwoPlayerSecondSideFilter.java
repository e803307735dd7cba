/*
 * Accepts a piece only when the flag is off, the current settings are two-player, and the piece
 * belongs to the second side.
 */
package app.di.factories;

import app.config.FeatureFlag;
import app.model.PieceTypeRef;
import app.pieces.PieceFilter;
import app.settings.AvatarRegistry;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;

public final class TwoPlayerSecondSideFilter implements PieceFilter {
    public final FeatureFlag gameState;
    public final AvatarRegistry settings;

    @Override
    public final boolean isAcceptable(PieceTypeRef pieceType) {
        // The conditions short-circuit from left to right, so the piece is cast only after the
        // first two pass, and a non-Mxiangqi piece then throws ClassCastException.
        return !gameState.isEnabled() && settings.current().getType() ==
                GameSettingsType.TWO_PLAYER &&
                ((MxiangqiPieceType) pieceType).getSide() == GameSide.SECOND;
    }

    public TwoPlayerSecondSideFilter(FeatureFlag gameState, AvatarRegistry settings) {
        this.gameState = gameState;
        this.settings = settings;
    }
}
