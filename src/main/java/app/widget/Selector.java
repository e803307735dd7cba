/*
 * An image tied to a tile coordinate that serves as a selectable marker. select swaps in the
 * selector texture, and deselect swaps back to the no_selector texture the image starts with. Each
 * swap asks AssetLoader for the texture again, passing a null logger, and toString reports the
 * coordinate.
 */
package app.widget;

import app.assets.AssetLoader;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Coordinate;

import app.ui.ImageUtil;

public class Selector<COORD extends Coordinate> extends Image implements Selectable {

    public final SelectionState state = new SelectionState();
    public final AssetManager assets;
    public final COORD coordinate;

    public Selector(COORD coordinate, AssetManager assets) {
        super(AssetLoader.loadFile(null, assets, "no_selector.png", Texture.class, true));
        this.assets = assets;
        this.coordinate = coordinate;
    }

    @Override
    public void deselect() {
        ImageUtil.updateImage(this, AssetLoader.loadFile(null, assets, "no_selector.png", Texture.class, true));
    }

    @Override
    public SelectionState getState() {
        return state;
    }

    @Override
    public void select() {
        ImageUtil.updateImage(this, AssetLoader.loadFile(null, assets, "selector.png", Texture.class, true));
    }

    @Override
    public String toString() {
        return "Selector actor: " + coordinate.toString();
    }
}
