/*
 * A chooser option for one look of the pieces; the preview image name is derived from the id.
 */
package app.pieces;

import app.screen.ChooserItem;

/** A look of the pieces; name is its preview image, and imageSuffix ends the name of each piece image. */
public class PieceSet implements ChooserItem {
    public final String id;
    public final int index;
    public final String name;
    public final String imageSuffix;

    public PieceSet(String id, String imageSuffix, int index) {
        this.id = id;
        this.index = index;
        // For example, id "pieceSetJade" gives name "pieceSetJade.png". The constructor takes the
        // suffix before the index.
        this.name = id + ".png";
        this.imageSuffix = imageSuffix;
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
