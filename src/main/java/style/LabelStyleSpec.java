/*
 * Builds four label styles in the constructor: the base label with colour markup, and small, tiny
 * and title styles at 0.8, 0.6 and 1.5 scale. Each style gets its own generated font, because the
 * scale is stored on the font data, not on the style.
 */
package style;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

/**
 * The label styles of the program, all made from one font at several scales: DejaVu Sans, generated at
 * the size of libGDX's default font, whose glyphs lack the star (★) that the score board shows.
 */
public class LabelStyleSpec {
    public final BitmapFont font;
    public final LabelStyle small;
    public final LabelStyle tiny;
    private final LabelStyle label;
    private final LabelStyle title;

    public LabelStyleSpec() {
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("DejaVuSans.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // Pixel size of every generated font; the scales are applied afterwards.
        parameter.size = 15;
        // Without its leading '\0' the font has no missing glyph, so a character it lacks is left out
        // as libGDX's default font leaves it out, not drawn as a box.
        parameter.characters = FreeTypeFontGenerator.DEFAULT_CHARS.substring(1) + "\u2605";
        // Scaled glyphs stay readable when they are filtered smoothly.
        parameter.minFilter = parameter.magFilter = Texture.TextureFilter.Linear;
        this.font = generator.generateFont(parameter);
        // The score board colours its score stars with colour markup.
        font.getData().markupEnabled = true;
        // Only this style's font has markup enabled; the three scaled fonts draw markup tags as
        // plain text.
        this.label = new LabelStyle(font, Color.WHITE);
        // Sharing one font would let the last setScale win for every style, so each scale gets a
        // new font.
        this.small = style(generator.generateFont(parameter), 0.8f);
        this.tiny = style(generator.generateFont(parameter), 0.6f);
        this.title = style(generator.generateFont(parameter), 1.5f);
        // Must stay after the last generateFont call, since it frees the generator.
        generator.dispose();
    }

    private static LabelStyle style(BitmapFont font, float scale) {
        // Changes the given font's data in place, so that font must not be shared with another
        // style.
        font.getData().setScale(scale);
        return new LabelStyle(font, Color.WHITE);
    }

    public LabelStyle labelStyle() {
        return label;
    }

    public LabelStyle getTitleStyle() {
        return title;
    }
}
