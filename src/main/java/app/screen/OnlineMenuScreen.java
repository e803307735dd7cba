/*
 * An online menu screen whose layout is handed to MenuLayouts, which gets this screen both as the
 * container and as the MenuScreen it reads from. The screen supplies translated labels, three menu
 * entries and a single-button bottom bar. Width is taken from the bounds before each layout call
 * and is what createContent and createScrollContent use for sizing.
 */
package app.screen;

import app.geometry.Bounds;
import app.layout.ButtonBars;
import app.session.Session;
import app.text.LabelStyleSpec;
import app.ui.LabelFactory;
import app.widget.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.List;

@AutoFactory
public class OnlineMenuScreen extends BaseScreen implements MenuScreen {
    public final LabelFactory uiFactory;
    public final LabelStyleSpec localizer;
    public final Session session;
    /**
     * Holds the width from the most recent bounds, set in the constructor and again in rebuild
     * before layout.
     */
    public float width;

    public OnlineMenuScreen(
        @Provided LabelStyleSpec localizer,
        @Provided LabelFactory uiFactory, Session session, Bounds bounds) {
        this.localizer = localizer;
        this.uiFactory = uiFactory;
        this.session = session;

        validate();
        this.width = bounds.width;
        MenuLayouts.layout(this, this, this.width, uiFactory);
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public String getTitle() {
        return "MenuOnline";
    }

    @Override
    public void rebuild(Bounds bounds) {
        validate();
        this.width = bounds.width;
        MenuLayouts.layout(this, this, this.width, uiFactory);
    }

    @Override
    public void dispose() {
        // Nothing to dispose.
    }

    @Override
    public Table createContent() {
        return MenuLayouts.createContent(uiFactory, session, width);
    }

    @Override
    public String getPlayOnlineLabel() {
        return localizer.translate("board_common", "Play Online");
    }

    @Override
    public List<MenuItem> getMenuItems() {
        // List.of gives a new, unmodifiable list on each call. Each entry gets a new runnable
        // bound to the session with argument 4.
        return List.of(
            new MenuItem(localizer.translate("board_common", "Quick Game"), new GameOrQuickGameRunnable(session, 4)),
            new MenuItem(localizer.translate("board_common", "New Game"), new NewOnlineGameOrPieceRunnable(session, 4)),
            new MenuItem(localizer.translate("board_common", "Current Games"), new CurrentGamesOrPieceSetRunnable(session, 4))
        );
    }

    @Override
    public Table createScrollContent() {
        // A single secondary button placed in a bar as wide as the current width.
        Button button = uiFactory.createSecondaryButton(androidx.activity.g_2.e(1), new ScreenCallback(this, 11));
        return ButtonBars.createSingleBar(width, 150, button);
    }
}
