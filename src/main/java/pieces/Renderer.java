/*
 * A marker interface for drawing pieces, with one nested implementation that holds the namer,
 * asset manager, injector and piece data it needs.
 */
package pieces;

import app.injection.Injector;
import app.pieces.PieceImageNamer;
import com.badlogic.gdx.assets.AssetManager;

/** Draws pieces. */
public interface Renderer {

    /** Draws pieces of type PT from the images the namer names, loaded by the asset manager. */
    class AssetRenderer<PT> implements Renderer {
        public final PieceImageNamer<PT> namer;
        public final AssetManager assetManager;
        public final Injector injector;
        public final PieceData<PT> data;

        /**
         * Stores all four references as given; nothing is loaded or checked here.
         */
        public AssetRenderer(PieceImageNamer<PT> namer, AssetManager assetManager, Injector injector,
                PieceData<PT> data) {
            this.namer = namer;
            this.assetManager = assetManager;
            this.injector = injector;
            this.data = data;
        }
    }
}
