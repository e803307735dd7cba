/*
 * Draws a solid rectangle by stretching a one-pixel white texture over the actor's bounds and
 * tinting it with fillColor.
 */
package app.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Fills its bounds with fillColor. The corner radius is kept, but the corners are drawn square. */
public class ColorRect extends Actor {

    private static Texture pixel;

    public final float radius;
    public Color fillColor;

    public ColorRect(float radius, Color fillColor) {
        this.radius = radius;
        this.fillColor = fillColor;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The texture is built on the first draw and, being static, then reused by every
        // ColorRect.
        if (pixel == null) {
            Pixmap white = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            white.setColor(Color.WHITE);
            white.fill();
            pixel = new Texture(white);
            white.dispose();
        }
        // Saved here and restored after the draw, so actors drawn after this one are not tinted by
        // fillColor.
        float previous = batch.getPackedColor();
        // Alpha multiplies the fill's own alpha with the actor's and the parent's, so fading
        // either fades the rectangle; e.g. 0.5 times 0.5 times 1 draws at 0.25.
        batch.setColor(fillColor.r, fillColor.g, fillColor.b, fillColor.a * getColor().a * parentAlpha);
        batch.draw(pixel, getX(), getY(), getWidth(), getHeight());
        batch.setPackedColor(previous);
    }
}
