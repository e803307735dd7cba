/*
 * Tests BorderFrame's layout and shading. With thickness 4 on a 100 by 100 frame, the edges fill
 * each side between 4 by 4 corners. The rotated corner images still cover their own corners.
 * Setting dark to false and calling updateAppearance swaps the edge colours and the corner
 * texture. act(0) runs the layout before positions are read.
 */
package app.widget;

import static org.junit.jupiter.api.Assertions.*;

import app.injection.Injector;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import org.junit.jupiter.api.Test;
import support.HeadlessGdx;

class BorderFrameTest {

    static void assertRect(Actor a, float x, float y, float w, float h) {
        // Comparing all four values together reports every mismatch at once, labelled with the
        // actor.
        assertArrayEquals(new float[] {x, y, w, h}, new float[] {a.getX(), a.getY(), a.getWidth(), a.getHeight()}, a.toString());
    }

    /** Asserts the lower-left corner of the area the (rotated) actor covers, in frame coordinates. */
    static void assertCovers(Actor a, float x, float y) {
        // Both corners are mapped into parent coordinates. With a rotation of 180 the origin lands
        // on the far corner, so the minimum of each axis gives the covered lower-left point.
        Vector2 p = a.localToParentCoordinates(new Vector2(0, 0));
        Vector2 q = a.localToParentCoordinates(new Vector2(a.getWidth(), a.getHeight()));
        assertEquals(x, Math.min(p.x, q.x), 1e-4);
        assertEquals(y, Math.min(p.y, q.y), 1e-4);
    }

    static Texture texture(Image image) {
        return ((TextureRegionDrawable) image.getDrawable()).getRegion().getTexture();
    }

    @Test
    void layoutAndShades() {
        HeadlessGdx.init();
        AssetManager assets = new AssetManager();
        BorderFrame frame = new BorderFrame(assets, new Injector(), 4);
        frame.setSize(100, 100);
        // A zero delta only triggers layout, without animating anything.
        frame.act(0);

        // Each edge spans 100 - 2 * 4 = 92 and starts after the 4-pixel corner.
        assertRect(frame.topEdge, 4, 0, 92, 4);
        assertRect(frame.bottomEdge, 4, 96, 92, 4);
        assertRect(frame.leftEdge, 0, 4, 4, 92);
        assertRect(frame.rightEdge, 96, 4, 4, 92);
        assertRect(frame.topLeftEdge, 0, 96, 4, 4);
        assertRect(frame.bottomRightEdge, 96, 0, 4, 4);
        // The rotated corner images still cover their own corners.
        assertEquals(180, frame.topRight.getRotation());
        assertCovers(frame.topRight, 96, 96);
        assertCovers(frame.bottomLeft, 0, 0);

        assertEquals(BorderFrame.DARK_COLOR, frame.topEdge.fillColor);
        assertEquals(BorderFrame.LIGHT_COLOR, frame.bottomEdge.fillColor);
        assertSame(frame.cornerTexture, texture(frame.topRight));
        frame.dark = false;
        frame.updateAppearance();
        assertEquals(BorderFrame.LIGHT_COLOR, frame.topEdge.fillColor);
        assertEquals(BorderFrame.DARK_COLOR, frame.bottomEdge.fillColor);
        // After the swap, bottomLeft shows the inverse half-border texture taken from the same
        // AssetManager.
        assertSame(assets.get("classicBorderHalfInverse.png", Texture.class), texture(frame.bottomLeft));
    }
}
