package style;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

/** The label styles of the program, all made from libGDX's default font at several scales. */
public class LabelStyleSpec {
    public final BitmapFont font;
    public final LabelStyle small;
    public final LabelStyle tiny;
    private final LabelStyle label;
    private final LabelStyle title;

    public LabelStyleSpec() {
        this.font = new BitmapFont();
        // The score board colours its score stars with colour markup.
        font.getData().markupEnabled = true;
        this.label = new LabelStyle(font, Color.WHITE);
        this.small = style(0.8f);
        this.tiny = style(0.6f);
        this.title = style(1.5f);
    }

    private static LabelStyle style(float scale) {
        BitmapFont font = new BitmapFont();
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
