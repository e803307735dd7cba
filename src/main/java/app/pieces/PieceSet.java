package app.pieces;

import app.screen.ChooserItem;

/** A look of the pieces; name is its preview image. */
public class PieceSet implements ChooserItem {
    public final String id;
    public final int index;
    public final String name;

    public PieceSet(String id, int index) {
        this.id = id;
        this.index = index;
        this.name = "pieceSet" + id + ".png";
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
