/*
 * One static helper that points an Image at a texture.
 */
package app.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class ImageUtil {
    private ImageUtil() {
    }

    /** Shows the whole texture in the image. */
    public static void updateImage(Image image, Texture texture) {
        // Makes a new drawable on each call; the texture is not disposed here.
        image.setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));
    }
}
