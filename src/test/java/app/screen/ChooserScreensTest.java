/*
 * Tests the chooser screens for piece sets, sound sets, avatars, boards and themes. They share one
 * LabelFactory, a game-event bus, a key bus, and mocked Session and Preferences. Each chooser
 * lists its options as rows and routes every button through the StoreCheck spy. An unpaid priced
 * item fails. A paid or free item is applied to the session, saved to preferences, posted as a
 * SelectEvent and relabelled. A laid-out chooser re-reads the store balance on PURCHASES_CHANGED
 * until it is disposed.
 */
package app.screen;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.board.BoardInfo;
import app.config.FeatureFlags;
import app.event.EventBus;
import app.event.EventKey;
import app.event.GameEvent;
import app.event.GameEventType;
import app.event.SelectEvent;
import app.event.Subscription;
import app.geometry.Bounds;
import app.injection.Injector;
import app.pieces.PieceSet;
import app.session.Session;
import app.ui.LabelFactory;
import app.util.Ref;
import app.widget.Button;
import app.widget.ButtonFactory;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import games.catalog.CatalogRepository;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import style.LabelStyleSpec;
import support.HeadlessGdx;

class ChooserScreensTest {
    /**
     * events carries game events such as purchase changes and selections. keys carries events such
     * as PREFERENCES_READY, which the tests that choose post first.
     */
    final EventBus<GameEvent> events = new EventBus<>();
    final EventBus<EventKey> keys = new EventBus<>();
    /**
     * Filled by a match-all subscription in setUp, so tests can assert that a choice posted
     * nothing or exactly one SelectEvent.
     */
    final List<GameEvent> posted = new ArrayList<>();
    final Ref<Session> sessionRef = new Ref<>();
    final CatalogRepository settings = new CatalogRepository();
    final ResourceCache config = new ResourceCache();
    final ResourceLoader resources = new ResourceLoader();
    /**
     * A spy keeps the real paid state while letting tests verify getBalance and onPurchaseFailed.
     */
    final StoreCheck store = spy(new StoreCheck());
    final Session session = mock(Session.class);
    final Preferences prefs = mock(Preferences.class);
    final Bounds bounds = new Bounds(800, 1000);
    LabelFactory ui;

    @BeforeEach
    void setUp() {
        HeadlessGdx.init();
        AssetManager assets = new AssetManager();
        ui = new LabelFactory(new LabelStyleSpec(), assets,
                new ButtonFactory(Injector::new, () -> keys, () -> assets, () -> null, () -> events));
        events.subscribe(new Subscription<GameEvent>(e -> true, posted::add));
        // Saves go through the CatalogRepository to this mock, where putString calls are verified.
        settings.preferences = prefs;
        sessionRef.set(session);
    }

    TextureChooserScreen textures(BoardOptions boards) {
        return new TextureChooserScreen(sessionRef, keys, settings, events, config, resources, boards, new BoardInfo("Board"));
    }

    AvatarScreenRegistry avatars() {
        return new AvatarScreenRegistry(new AvatarChooserScreenFactory(() -> sessionRef, () -> keys, () -> settings,
                () -> events, () -> config, () -> resources, ChooserOptions::avatars));
    }

    /**
     * Builds a theme chooser whose piece-set and board sub-choosers get the given options. The
     * piece chooser gets the given choices, and feature flags are on.
     */
    ThemeChooserScreen themeChooser(OptionList<PieceSet> pieceSets, BoardOptions boards, List<ChooserItem> choices) {
        return new ThemeChooserScreen(ui, events, new ThemeStore(sessionRef, keys, settings, events, config, resources, ChooserOptions.themes()),
                store, config, resources, new PieceSetStore(sessionRef, keys, settings, events, config, resources, pieceSets),
                textures(boards), new PieceChooser(new OptionList<>(choices)), null, new FeatureFlags(true), session, bounds);
    }

    /**
     * Each row holds three children in order. For rows = 2, the last row's title label is child 3
     * * 2 - 2 = 4, the middle of the last triple.
     */
    static void assertRows(ItemChooser<?> chooser, int rows) {
        assertEquals(rows, chooser.shown.size());
        assertEquals(rows, chooser.buttons.size());
        // preview image, price label and button on each row
        assertEquals(3 * rows, chooser.content.getChildren().size);
        // The header and the first button's top label are fixed for these stores and an unpaid
        // state.
        assertEquals("0\u8353", chooser.header.getText().toString());
        assertEquals(chooser.formatTitle(chooser.shown.get(rows - 1).getIndex()),
                ((com.badlogic.gdx.scenes.scene2d.ui.Label) chooser.content.getChildren().get(3 * rows - 2)).getText().toString());
        assertEquals("#36", chooser.buttons.get(0).topLabel.getText().toString());
    }

    @Test
    void eachChooserListsItsOptionsWithPreviewPriceAndButton() {
        assertRows(new PieceSetChooserScreen(ui, events, new PieceSetStore(sessionRef, keys, settings, events, config, resources,
                ChooserOptions.pieceSets()), store, config, resources, session, bounds), 2);
        SoundSetModel sounds = new SoundSetModel(sessionRef, keys, settings, events, config, resources, ChooserOptions.soundSets());
        assertRows(new SoundSetChooser(ui, events, sounds, store, config, resources, session, bounds), 2);
        assertRows(new AvatarChooser(ui, events, avatars(), store, config, resources, session, bounds), 2);
        // Fifty identical options produce 48 rows, so the board chooser shows fewer rows than
        // options.
        List<BoardOptions.BoardOption> many = Collections.nCopies(50, new BoardOptions.BoardOption("xiangqiBoard.png", 7));
        assertRows(new BoardChooser(ui, events, textures(new BoardOptions(many)), store, config, resources, session, bounds), 48);
    }

    @Test
    void aChooserLaidOutAgainRefreshesOnceOnAPurchaseChangeAndNoMoreOnceClosed() {
        BoardChooser chooser = new BoardChooser(ui, events, textures(ChooserOptions.boards()), store, config, resources, session, bounds);
        // Invocations are cleared after layout, so only refreshes caused by the event are counted.
        chooser.layoutChildren(bounds);
        clearInvocations(store);
        events.post(() -> GameEventType.PURCHASES_CHANGED);
        verify(store).getBalance();
        chooser.dispose();
        events.post(() -> GameEventType.PURCHASES_CHANGED);
        // The default verify still expects one call, so the post after dispose caused no refresh.
        verify(store).getBalance();
    }

    @Test
    void themeChooserOffersSubChoosersOnlyWhereThereIsAChoice() {
        ThemeChooserScreen full = themeChooser(ChooserOptions.pieceSets(), ChooserOptions.boards(),
                List.of(new PieceSet("a", "", 0), new PieceSet("b", "", 0)));
        assertRows(full, 2);
        // close, piece sets, boards, avatars (flag on), select; the piece chooser on the left row
        assertEquals(5, full.actors.size());
        assertEquals(1, full.rowActors.size());
        // Running every button and the row's button once checks that each maps to a different
        // session opener.
        for (Object button : full.actors) {
            ((Button) button).action.run();
        }
        ((Button) full.rowActors.get(0)).action.run();
        verify(session).openSettings();
        verify(session).openPieceSetChooser();
        verify(session).openBoardChooser();
        verify(session).openAvatarChooser();
        verify(session).openGame();
        verify(session).openPieceChooser();

        // With one piece set, one board and no piece choices, the three sub-chooser buttons are
        // dropped and no row button is added.
        ThemeChooserScreen bare = themeChooser(new OptionList<>(List.of(new PieceSet("a", "", 0))),
                new BoardOptions(List.of(new BoardOptions.BoardOption("xiangqiBoard.png", 0))), List.of());
        assertEquals(3, bare.actors.size());
        assertEquals(0, bare.rowActors.size());
    }

    @Test
    void choosingFailsUnpaidAndWhenPaidIsAppliedSavedAndRelabelled() {
        TextureChooserScreen model = textures(ChooserOptions.boards());
        keys.post(() -> GameEventType.PREFERENCES_READY);
        BoardChooser chooser = new BoardChooser(ui, events, model, store, config, resources, session, bounds);
        // Option 1 is the wood board, which has a price of 200.
        Button wood = chooser.buttons.get(1);

        // Unpaid: the purchase fails, nothing is posted, selected, applied or saved, and the label
        // keeps its unowned text.
        wood.action.run();
        verify(store).onPurchaseFailed();
        assertTrue(posted.isEmpty());
        assertNull(model.selected);
        verify(session, never()).apply(anyString());
        assertEquals("#36", wood.topLabel.getText().toString());

        // Once paid, the same press posts the id and price, applies and saves the texture under
        // "boardTexture", selects the option and changes the label.
        store.setPaid(true);
        wood.action.run();
        SelectEvent event = (SelectEvent) posted.get(0);
        assertEquals("xiangqiBoardWood.png", event.id);
        assertEquals(200, event.price);
        verify(session).apply("xiangqiBoardWood.png");
        verify(prefs).putString("boardTexture", "xiangqiBoardWood.png");
        assertSame(chooser.getOptions().get(1), model.selected);
        assertEquals("#34", wood.topLabel.getText().toString());
    }

    @Test
    void aFreeItemIsHadUnpaidAndApplied() {
        TextureChooserScreen model = textures(ChooserOptions.boards());
        keys.post(() -> GameEventType.PREFERENCES_READY);
        // Option 0 is free, so it is applied and saved with the store still unpaid and no failed
        // purchase.
        Button free = new BoardChooser(ui, events, model, store, config, resources, session, bounds).buttons.get(0);
        free.action.run();
        verify(store, never()).onPurchaseFailed();
        verify(session).apply("xiangqiBoard.png");
        verify(prefs).putString("boardTexture", "xiangqiBoard.png");
        assertEquals("#34", free.topLabel.getText().toString());
    }

    @Test
    void aThemeBoughtLeavesThePieceSetOfTheSameNameUnowned() {
        keys.post(() -> GameEventType.PREFERENCES_READY);
        store.setPaid(true);
        ((Button) themeChooser(ChooserOptions.pieceSets(), ChooserOptions.boards(), List.of()).buttons.get(1)).action.run();
        store.setPaid(false);
        Button jadePieces = (Button) new PieceSetChooserScreen(ui, events, new PieceSetStore(sessionRef, keys, settings, events,
                config, resources, ChooserOptions.pieceSets()), store, config, resources, session, bounds).buttons.get(1);
        // The piece set with the same name still shows the unowned label and fails, so ownership
        // is kept per store, not by name.
        assertEquals("#36", jadePieces.topLabel.getText().toString());
        jadePieces.action.run();
        verify(store).onPurchaseFailed();
        verify(session, never()).applyPieceSet(anyString());
    }
}
