/*
 * Builds a table of one label per track, all in one colour, plus an optional clickable link label
 * below them. The constructor stores its dependencies and then lays out at once, and
 * layoutChildren can run again for new bounds. One BitmapFont, made with the screen, serves every
 * label, and dispose releases it.
 */
package app.screen;

import app.config.FeatureFlag;
import app.geometry.Bounds;
import app.injection.Injector;
import app.session.Session;
import app.text.LabelStyleSpec;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.List;
import java.util.Locale;

/**
 * Lists the music tracks in the content's colour and, when the flag is on, the link to their
 * playlist, which opens in the browser when clicked.
 */
public class InfoScreen extends BaseScreen {
    public final Injector injector;
    public final AssetManager assetManager;
    public final LabelStyleSpec textProvider;
    public final FeatureFlag flag;
    public final Locale locale;
    public final Session screenManager;
    public final Content content;
    public final BitmapFont font = new BitmapFont();

    public InfoScreen(Injector injector, AssetManager assetManager, LabelStyleSpec textProvider, FeatureFlag flag,
            Locale locale, Session screenManager, Bounds bounds, Content content) {
        this.injector = injector;
        this.assetManager = assetManager;
        this.textProvider = textProvider;
        this.flag = flag;
        this.locale = locale;
        this.screenManager = screenManager;
        this.content = content;
        // Runs after content is assigned, because layoutChildren reads the tracks, colour and link
        // from it.
        layoutChildren(bounds);
    }

    @Override
    public String getTitle() {
        return "Info";
    }

    @Override
    public void layoutChildren(Bounds bounds) {
        // Clearing first keeps a second layout, for example for new bounds, from stacking a second
        // set of rows.
        clearChildren();
        Label.LabelStyle style = new Label.LabelStyle(font, content.color);
        for (Object track : content.tracks) {
            // Each track goes through String.valueOf, so a null entry shows as "null". Every label
            // spans the full bounds width on its own row.
            add(new Label(String.valueOf(track), style)).width(bounds.width);
            row();
        }
        // The flag is read at each layout, so a change shows only when the screen is laid out
        // again.
        if (flag.isEnabled()) {
            Label link = new Label(content.link, style);
            link.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Gdx.net.openURI(content.link);
                }
            });
            add(link).padTop(50f);
        }
    }

    @Override
    public void dispose() {
        font.dispose();
    }

    /** What the screen shows: the tracks, their colour and the playlist link. */
    public static class Content {
        public final List tracks;
        public final Color color;
        public final String link;

        public Content(List tracks, Color color, String link) {
            this.tracks = tracks;
            this.color = color;
            this.link = link;
        }
    }
}
