/*
 * Tests how chooser models save and restore a selection. Saving writes the id under a per-player
 * preferences key and flushes. PLAYER_AVATAR_CHANGED is posted only when the saved id differs from
 * the current one. A texture model restores the stored id when PREFERENCES_READY arrives and
 * reapplies it to each later session placed in the Ref. Also checks that the avatar registry has
 * one model per PlayerType and how DispatchRunnable maps ids to session calls.
 */
package app.screen;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.board.BoardInfo;
import app.event.EventBus;
import app.event.EventKey;
import app.event.GameEvent;
import app.event.GameEventType;
import app.event.Subscription;
import app.player.PlayerType;
import app.session.Session;
import app.util.Ref;
import com.badlogic.gdx.Preferences;
import games.catalog.CatalogRepository;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SelectionSaverTest {
    final EventBus<GameEvent> events = new EventBus<>();
    final EventBus<EventKey> keys = new EventBus<>();
    final Ref<Session> sessionRef = new Ref<>();
    final CatalogRepository settings = new CatalogRepository();
    final Preferences prefs = mock(Preferences.class);
    final Session session = mock(Session.class);
    /**
     * Counts changes seen by the subscription set up in setUp, so tests can count posts without a
     * mock.
     */
    int avatarReloads;
    AvatarScreenRegistry registry;

    @BeforeEach
    void setUp() {
        settings.preferences = prefs;
        sessionRef.set(session);
        registry = new AvatarScreenRegistry(new AvatarChooserScreenFactory(() -> sessionRef, () -> keys, () -> settings,
                () -> events, ResourceCache::new, ResourceLoader::new, ChooserOptions::avatars));
        // the score board's avatar reload listens like this
        events.subscribe(new Subscription<GameEvent>(e -> e.getType() == GameEventType.PLAYER_AVATAR_CHANGED, e -> avatarReloads++));
        // Posted once in setUp, so the avatar models have read preferences before any test saves.
        keys.post(() -> GameEventType.PREFERENCES_READY);
    }

    @Test
    void saveStoresTheIdAndPostsTheChangeOncePerNewId() {
        AvatarChooserScreen player2 = registry.getAvatarScreen(PlayerType.PLAYER_2);
        AvatarOptions.AvatarOption fan = player2.getItems().get(0);
        AvatarOptions.AvatarOption lantern = player2.getItems().get(1);
        player2.save(fan);
        // The repeated save still writes and flushes, but posts no second change because the id is
        // unchanged.
        player2.save(fan);
        verify(prefs, times(2)).putString("player_2avatar", "avatarFan");
        verify(prefs, times(2)).flush();
        assertEquals(1, avatarReloads);
        // A different id posts again, taking the count to 2, and becomes the selection.
        player2.save(lantern);
        assertEquals(2, avatarReloads);
        assertSame(lantern, player2.selected);
    }

    @Test
    void preferencesReadyRestoresTheStoredIdAndANewSessionGetsItAgain() {
        // The stubbed preference names the wood board, and the store has bought it before the
        // model is built.
        when(prefs.getString("boardTexture", null)).thenReturn("xiangqiBoardWood.png");
        StoreCheck store = new StoreCheck();
        store.setPaid(true);
        store.tryPurchase("xiangqiBoardWood.png", 200);
        settings.store = store;
        TextureChooserScreen textures = new TextureChooserScreen(sessionRef, keys, settings, events, new ResourceCache(),
                new ResourceLoader(), ChooserOptions.boards(), new BoardInfo("Board"));
        // Posting after the model exists is what triggers the restore and the apply to the current
        // session.
        keys.post(() -> GameEventType.PREFERENCES_READY);
        assertSame(textures.getItems().get(1), textures.selected);
        verify(session).apply("xiangqiBoardWood.png");

        Session next = mock(Session.class);
        // Only replacing the session in the Ref makes the model apply the selection to the new
        // session as well.
        sessionRef.set(next);
        verify(next).apply("xiangqiBoardWood.png");
    }

    @Test
    void registryHoldsOneAvatarModelPerPlayerTypeAndTheComputerHasItsOwnList() {
        assertEquals(PlayerType.values().length, registry.avatarChoosers.size());
        for (PlayerType type : PlayerType.values()) {
            assertEquals(type, registry.getAvatarScreen(type).player);
        }
        // Both human players start from the same list, while COMPUTER has a different first
        // option.
        assertEquals(registry.getAvatarScreen(PlayerType.PLAYER_1).getItems().get(0).id,
                registry.getAvatarScreen(PlayerType.PLAYER_2).getItems().get(0).id);
        assertNotEquals(registry.getAvatarScreen(PlayerType.PLAYER_1).getItems().get(0).id,
                registry.getAvatarScreen(PlayerType.COMPUTER).getItems().get(0).id);
    }

    @Test
    void dispatchRunnableReachesTheNavigatorMethodOfEachId() {
        // Ids 0 to 5 give six runs: two map to closeDialog and four to a different opener each.
        for (int id = 0; id <= 5; id++) {
            new DispatchRunnable(session, id).run();
        }
        verify(session, times(2)).closeDialog();
        verify(session).openSettings();
        verify(session).openNewGame();
        verify(session).openStore();
        verify(session).openBoardChooser();
    }
}
