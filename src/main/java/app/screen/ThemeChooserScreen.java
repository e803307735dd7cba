/*
 * A theme chooser built on ItemChooser. It lists themes from ThemeStore, records a selection
 * through that store, and names each preview with Themes.Theme.label. The constructor also adds
 * extra buttons, each only when its condition holds: more than one piece set, more than one board
 * texture, an enabled feature flag, or more than one piece choice. Right-side buttons go into
 * actors and left-side ones into rowActors, and both lists are filled before layoutChildren runs.
 */
package app.screen;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.config.FeatureFlags;
import app.event.EventBus;
import app.event.GameEvent;
import app.geometry.Bounds;
import app.session.Session;
import app.ui.LabelFactory;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class ThemeChooserScreen extends ItemChooser {
    public final ThemeStore themeStore;
    public final FeatureFlags flags;

    public final PieceSetStore themeSetStore;
    public final TextureChooserScreen boardTextureChooser;
    public final PieceChooser pieceChooser;
    public final AvatarChooser avatarChooser;

    public ThemeChooserScreen(
        @Provided LabelFactory uiFactory, @Provided EventBus<GameEvent> events,
            @Provided ThemeStore themeStore,
        @Provided Lookup themeSet, @Provided ResourceCache content,
        @Provided ResourceLoader resourceLoader,
            @Provided PieceSetStore themeSetStore,
            @Provided TextureChooserScreen boardTextureChooser,
            @Provided PieceChooser pieceChooser,
            @Provided AvatarChooser avatarChooser,
            @Provided FeatureFlags flags,
            Session session, Bounds bounds) {
        super(uiFactory, events, themeSet, content, resourceLoader, session);
        this.themeStore = themeStore;
        this.themeSetStore = themeSetStore;
        this.boardTextureChooser = boardTextureChooser;
        this.pieceChooser = pieceChooser;
        this.avatarChooser = avatarChooser;
        this.flags = flags;

        List<Actor> rightButtons = new ArrayList<>();
        // With a single piece set there is no alternative, so the button is left out. For example,
        // a size of 1 skips it and a size of 2 adds it.
        if (themeSetStore.pieceSets.options.size() > 1) {
            rightButtons.add(this.uiFactory.createButton(androidx.activity.g_2.e(50), new CurrentGamesOrPieceSetRunnable(this.listener, 6)));
        }
        // The same more-than-one rule applies to board textures, read from the injected texture
        // chooser's option list.
        if (boardTextureChooser.boardTextures.options.size() > 1) {
            rightButtons.add(this.uiFactory.createButton(androidx.activity.g_2.e(52), new DispatchRunnable(this.listener, 5))
            );
        }
        if (flags.enabled) {
            // This button appears whenever flags.enabled is true, whatever the option counts are.
            rightButtons.add(this.uiFactory.createButton(androidx.activity.g_2.e(28), new ScreenCallback(this, 12)));
        }
        // The select button is always added, and it comes last, after any optional buttons on the
        // right side.
        rightButtons.add(createSelectButton());
        actors.addAll(rightButtons);

        // rowActors comes from the superclass. Optional left-side buttons are first collected in a
        // separate list and then appended in one step.
        List<Actor> leftButtons = this.rowActors;
        List<Actor> l = new ArrayList<>();
        if (pieceChooser.choices.options.size() > 1) {
            l.add(this.uiFactory.createButton(androidx.activity.g_2.e(17), new NewOnlineGameOrPieceRunnable(this.listener, 8)));
        }
        leftButtons.addAll(l);
        // Layout runs only after both button lists are complete.
        layoutChildren(bounds);
    }

    @Override
    public String getTitle() {
        return "Theme Chooser";
    }

    @Override
    public Bounds getPreviewSize() {
        return new Bounds(200.0F, 350.0F);
    }

    @Override
    public List<Themes.Theme> getOptions() {
        return themeStore.getThemes();
    }

    @Override
    public void onSelect(ChooserItem item) {
        Themes.Theme choice = (Themes.Theme) item;
        themeStore.select(choice);
    }

    @Override
    public String getImageName(ChooserItem item) {
        Themes.Theme theme = (Themes.Theme) item;
        // The image name is computed by Themes.Theme.label from the theme together with the
        // inherited clock and resources, not read from a field.
        return Themes.Theme.label(theme, clock, resources);
    }
}
