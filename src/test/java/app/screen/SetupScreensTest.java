/*
 * Tests setup and menu screens: LeaderboardScreen tabs and online scores, the OnlineMenuScreen
 * items, the TwoPlayerGameSetup settings round trip, and the info screen made by ScreenFactory.
 * All screens share a mocked Session, so navigation is checked by verifying its calls. They use a
 * LabelFactory over a headless Gdx. The localizer returns "bundle:key", so label text shows which
 * bundle and key a screen asked for.
 */
package app.screen;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import app.config.FeatureFlags;
import app.di.factories.ScreenFactory;
import app.event.EventBus;
import app.geometry.Bounds;
import app.injection.Injector;
import app.names.NameFormatter;
import app.online.OnlineServer;
import app.session.Session;
import app.settings.Settings;
import app.text.LabelStyleSpec;
import app.ui.LabelFactory;
import app.widget.Button;
import app.widget.ButtonFactory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import core.Clock;
import games.catalog.GameType;
import java.util.List;
import java.util.Locale;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.InOrder;
import support.HeadlessGdx;

class SetupScreensTest {
    final Session session = mock(Session.class);
    final Bounds bounds = new Bounds(600, 900);
    final AssetManager assets = new AssetManager();
    final LabelStyleSpec localizer = new LabelStyleSpec() {
        @Override
        public String translate(String bundle, String key) {
            return bundle + ":" + key;
        }
    };
    LabelFactory labels;

    @BeforeEach
    void setUp() {
        HeadlessGdx.init();
        // The labels supplier reads the field when called, after it has been assigned, rather than
        // capturing its current value.
        labels = new LabelFactory(new style.LabelStyleSpec(), assets, new ButtonFactory(Injector::new,
                EventBus::new, () -> assets, () -> labels, EventBus::new));
    }

    @Test
    void leaderboardTabsRebuildAndOnlineScores() {
        OnlineServer server = new OnlineServer();
        server.scores.add(new OnlineServer.Score("ann", 7));
        LeaderboardScreen screen = new LeaderboardScreen(labels, new Settings(true, server), session, bounds);
        // The first tab starts selected. With online enabled the online tab is button 1 of 3; with
        // it disabled there are only 2 buttons.
        assertTrue(((Button) screen.buttons.get(0)).state.selected);
        assertSame(screen.onlineButton, screen.buttons.get(1));
        assertEquals(3, screen.buttons.size());
        assertEquals(2, new LeaderboardScreen(labels, new Settings(false, server), session, bounds).buttons.size());
        assertEquals("Leaderboard", screen.getTitle());
        assertEquals("Leaderboard", screen.titleLabel.getText().toString());

        // Rebuilding for new bounds must leave the same number of cells, so cells are replaced
        // rather than added.
        int cells = screen.getCells().size;
        screen.rebuild(new Bounds(500, 700));
        assertEquals(cells, screen.getCells().size);

        // The content table stays empty until the online tab is pressed, which then fills name and
        // score labels from the server.
        assertEquals(0, screen.contentTable.getChildren().size);
        screen.onlineButton.action.run();
        assertEquals("ann", ((Label) screen.contentTable.getChildren().get(0)).getText().toString());
        assertEquals("7", ((Label) screen.contentTable.getChildren().get(1)).getText().toString());
        ((Button) screen.buttons.get(2)).action.run();
        verify(session).openGame();
    }

    @Test
    void onlineMenuItemsAndLeaderboardButton() {
        OnlineMenuScreen menu = new OnlineMenuScreen(localizer, labels, session, bounds);
        List<MenuItem> items = menu.getMenuItems();
        // Every label comes from the board_common bundle, and running the actions in list order
        // must reach the session in that order.
        assertEquals(List.of("board_common:Quick Game", "board_common:New Game", "board_common:Current Games"),
                items.stream().map(item -> item.label).toList());
        items.forEach(item -> item.action.run());
        InOrder order = inOrder(session);
        order.verify(session).quickGame();
        order.verify(session).openNewOnlineGame();
        order.verify(session).openCurrentGames();

        ((Button) menu.createScrollContent().getChildren().get(0)).action.run();
        verify(session).openLeaderboard();
    }

    @Test
    void twoPlayerSetupKeepsTheSelectedTimeOption() {
        TwoPlayerGameSetup setup = new TwoPlayerGameSetup(localizer, labels, new NameFormatter(localizer),
                GameType.MYSTERY_CHINESE_CHESS, new Clock(), session, bounds);
        // The title is plain text, while the mode name goes through the localizer.
        assertEquals("New 2 Player Game", setup.getTitle());
        assertEquals("board_common:Two Player", setup.getModeName());
        assertFalse(setup.hasComputerPlayer());
        assertFalse(setup.hasTimeOptions());

        TwoPlayerBoardGameSettings chosen = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.MINUTES_10);
        // applyValue moves the selector to the chosen time, and createSettings then builds
        // settings equal to the chosen ones.
        setup.applyValue(chosen);
        assertEquals(TimeConstraints.MINUTES_10, setup.selector.getSelected());
        assertEquals(chosen, setup.createSettings());

        ((Button) setup.getChildren().get(setup.getChildren().size - 2)).action.run();
        verify(session).startGame(chosen);
        ((Button) setup.getChildren().peek()).action.run();
        verify(session).closeDialog();
    }

    @Test
    void screenFactoryBuildsTheInfoScreen() {
        InfoScreenFactory dependencies = new InfoScreenFactory(Injector::new, () -> assets, () -> localizer,
                () -> new FeatureFlags(true), () -> Locale.ENGLISH);
        List<String> tracks = List.of("One", "Two");
        InfoScreen info = (InfoScreen) new ScreenFactory(dependencies, tracks).createScreen(session, bounds);
        // The track list is passed through by identity, not copied.
        assertSame(tracks, info.content.tracks);
        assertEquals(Color.SKY, info.content.color);
        assertSame(session, info.screenManager);

        // Gdx.net is global, so the mock is swapped in and always restored in finally for the
        // other tests.
        Net net = Gdx.net;
        Gdx.net = mock(Net.class);
        try {
            Label link = (Label) info.getChildren().peek();
            ((ClickListener) link.getListeners().first()).clicked(null, 0, 0);
            verify(Gdx.net).openURI(info.content.link);
        } finally {
            Gdx.net = net;
        }
    }
}
