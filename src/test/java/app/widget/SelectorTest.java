/*
 * Checks that a Selector switches its drawn texture from no_selector.png to selector.png on select
 * and back again on deselect.
 */
package app.widget;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.rensalix.serializable.tile.Cell;
import org.junit.jupiter.api.Test;
import support.HeadlessGdx;

class SelectorTest {
    @Test
    void selectSwapsTheImage() {
        HeadlessGdx.init();
        AssetManager assets = new AssetManager();
        Selector<Cell> selector = new Selector<>(Cell.of(0, 0), assets);
        Texture none = assets.get("no_selector.png", Texture.class);
        // assertSame checks that the frame draws the exact Texture instance held by the
        // AssetManager, not just an equal one.
        assertSame(none, BorderFrameTest.texture(selector));
        selector.select();
        assertSame(assets.get("selector.png", Texture.class), BorderFrameTest.texture(selector));
        selector.deselect();
        assertSame(none, BorderFrameTest.texture(selector));
    }
}
