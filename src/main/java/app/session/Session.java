package app.session;

import navigation.Listener;

/** The navigator of the running game, which also shows the game's board. */
public interface Session extends Listener {
    /** Draws the board with the texture of this id. */
    void apply(String boardTextureId);

    /** Draws the pieces with the images whose names end in this suffix. */
    void applyPieceSet(String imageSuffix);
}
