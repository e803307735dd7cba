/*
 * Builds one ScoreBoardView from real collaborators, a mocked Session and a real avatar chooser
 * registry, then checks the text, colours and actions it gives its name labels, timers and
 * avatars, the result overlay on a stage, and the panel swap. Tests call the view's update methods
 * directly and advance label or image actions with act to observe the fades.
 */
package app.board;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.config.GameConfig;
import app.event.EventBus;
import app.event.EventKey;
import app.event.GameEvent;
import app.event.GameEventType;
import app.injection.Injector;
import app.input.RunOnClickListener;
import app.names.NameFormatter;
import app.outcome.GameOutcome;
import app.player.PlayerType;
import app.screen.AvatarChooserScreen;
import app.screen.AvatarChooserScreenFactory;
import app.screen.AvatarScreenRegistry;
import app.screen.ChooserOptions;
import app.score.ScoreColors;
import app.session.AvatarRegistry;
import app.session.Session;
import app.session.SideSwapper;
import app.settings.SettingsStore;
import app.theme.Theme;
import app.ui.LabelFactory;
import app.util.Ref;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.serializable.settings.AIDifficulty;
import games.catalog.CatalogRepository;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import support.HeadlessGdx;

import static com.rensalix.serializable.side.GameSide.FIRST;
import static com.rensalix.serializable.side.GameSide.SECOND;

class ScoreBoardViewTest {
    final EventBus<GameEvent> events = new EventBus<>();
    final EventBus<EventKey> keys = new EventBus<>();
    final Ref<Session> sessionRef = new Ref<>();
    /**
     * The Ref holds a mocked Session so that a click on an avatar can be verified; setUp sets it
     * before the registry is built.
     */
    final Session session = mock(Session.class);
    /**
     * The view keeps this same SideSwapper, so a test flips swapped here and the next updateScores
     * call reads it.
     */
    final SideSwapper swap = new SideSwapper();
    final Theme theme = new Theme();
    final app.text.LabelStyleSpec strings = new app.text.LabelStyleSpec();
    AssetManager assets;
    AvatarScreenRegistry registry;
    ScoreBoardView view;

    @BeforeEach
    void setUp() {
        HeadlessGdx.init();
        assets = new AssetManager();
        sessionRef.set(session);
        CatalogRepository settings = new CatalogRepository();
        settings.preferences = mock(Preferences.class);
        registry = new AvatarScreenRegistry(new AvatarChooserScreenFactory(() -> sessionRef, () -> keys, () -> settings,
                () -> events, ResourceCache::new, ResourceLoader::new, ChooserOptions::avatars));
        keys.post(() -> GameEventType.PREFERENCES_READY);
        view = new ScoreBoardView(new Injector(), new NameFormatter(strings), assets, strings,
                new LabelFactory(new style.LabelStyleSpec(), assets, null), theme, swap, new BoardState(2),
                new GameConfig(), new SettingsStore<>(), events, new AvatarRegistry(sessionRef), registry, new ScoreColors());
    }

    String text(Label label) {
        return label.getText().toString();
    }

    Texture textureOf(Image image) {
        return ((TextureRegionDrawable) image.getDrawable()).getRegion().getTexture();
    }

    @Test
    void defaultNamesGetAiStarsLongNamesAreCutAndScoresGetAColouredStar() {
        // The first side has no name but EASY difficulty, giving 'Red' with two stars; the second
        // name is cut to its first 10 characters, 'Alexandrin', followed by the score 3 and a star
        // in libGDX colour markup.
        view.updateScores(null, AIDifficulty.EASY, null, "Alexandrina Victoria", null, 3);
        assertEquals("Red ★★", text(view.nameLabelOf(FIRST)));
        assertEquals("Alexandrin (3) [#ffd700]★[]", text(view.nameLabelOf(SECOND)));
    }

    @Test
    void timersShowMinutesWarnUnderTenSecondsBlankWhenHiddenAndDimTheInactiveSide() {
        // 65 seconds shows as 01:05 in the text colour; 9 seconds shows as 00:09 in the warning
        // colour, because it is under ten.
        view.updateTimers(false, 65, 9);
        assertEquals("01:05", text(view.timerLabelOf(FIRST)));
        assertEquals(new Color(theme.palette().text()), view.timerLabelOf(FIRST).getColor());
        assertEquals("00:09", text(view.timerLabelOf(SECOND)));
        assertEquals(new Color(theme.palette().warning()), view.timerLabelOf(SECOND).getColor());

        view.setActivePlayer(FIRST, false, false);
        // Advancing both labels by one second lets any dimming that setActivePlayer gave them
        // complete before the colours are read.
        view.timerLabelOf(FIRST).act(1);
        view.timerLabelOf(SECOND).act(1);
        // With the timers hidden, the inactive side's text is blank and dimmed to alpha 0.5, the
        // active side stays at 1, and only the active panel shows its timer icon.
        view.updateTimers(true, 5, 5);
        assertEquals("", text(view.timerLabelOf(SECOND)));
        Color dimmedText = new Color(theme.palette().text());
        dimmedText.a = 0.5f;
        assertEquals(dimmedText, view.timerLabelOf(SECOND).getColor());
        assertEquals(1f, view.timerLabelOf(FIRST).getColor().a);
        assertTrue(view.panelFor(FIRST).timerIcon.isVisible());
        assertFalse(view.panelFor(SECOND).timerIcon.isVisible());
    }

    @Test
    void theActiveAvatarPulsesAndTheOtherFadesBack() {
        Image first = view.avatarOf(FIRST);
        Image second = view.avatarOf(SECOND);
        second.getColor().a = 0;
        view.setTurnIndicators(true, false);
        first.act(0.2f);
        second.act(0.2f);
        // After 0.2 s the active avatar has faded to about 0, and after 0.4 s it is back near 1,
        // while the other avatar, started transparent, reached 1 within the first 0.2 s.
        assertEquals(0f, first.getColor().a, 0.01f);
        assertEquals(1f, second.getColor().a);
        first.act(0.2f);
        assertEquals(1f, first.getColor().a, 0.01f);
    }

    @Test
    void aFinishedOutcomeShowsTheWinnerOverTheDimmedStageUntilHidden() {
        BoardStage<?, ?, ?> stage = new BoardStage<>();
        stage.setSize(800, 480);
        view.attachToStage(stage);
        // An ongoing outcome shows nothing and creates no result label.
        view.showResult(GameOutcome.ONGOING, null);
        assertFalse(view.overlay.isVisible());
        assertNull(view.resultLabel);

        // A win for SECOND worth 4 reads 'Black wins! (+4)', and the label is added to the stage
        // itself.
        view.showResult(GameOutcome.win(SECOND), 4);
        assertTrue(view.overlay.isVisible());
        assertEquals("Black wins! (+4)", text(view.resultLabel));
        assertSame(stage, view.resultLabel.getParent());
        // After a resize to 1000 by 600, the overlay spans the full width and the label sits at
        // half the width and half the height, (500, 300).
        stage.setSize(1000, 600);
        assertEquals(1000, view.overlay.getWidth());
        assertEquals(500, view.resultLabel.getX());
        assertEquals(300, view.resultLabel.getY());

        // Hiding removes the label from the stage; a finished outcome with no winner then shows
        // 'Draw!'.
        view.hideResult();
        assertFalse(view.overlay.isVisible());
        assertNull(view.resultLabel.getParent());
        view.showResult(new GameOutcome(true, null), null);
        assertEquals("Draw!", text(view.resultLabel));
    }

    @Test
    void avatarsFollowTheSideAndDifficultyAndReloadWhenAChoiceChanges() {
        // With MEDIUM difficulty the first side shows AIAvatar2 even though a name is given, and
        // the second side shows humanAvatar2.
        view.updateScores("Ann", AIDifficulty.MEDIUM, null, "Bob", null, null);
        assertSame(assets.get("AIAvatar2.png", Texture.class), textureOf(view.avatarOf(FIRST)));
        assertSame(assets.get("humanAvatar2.png", Texture.class), textureOf(view.avatarOf(SECOND)));

        // Saving item 1 on the computer and player 2 chooser screens swaps both avatars without
        // another updateScores call.
        AvatarChooserScreen computer = registry.getAvatarScreen(PlayerType.COMPUTER);
        computer.save(computer.getItems().get(1));
        AvatarChooserScreen player2 = registry.getAvatarScreen(PlayerType.PLAYER_2);
        player2.save(player2.getItems().get(1));
        assertSame(assets.get("robotGold2.png", Texture.class), textureOf(view.avatarOf(FIRST)));
        assertSame(assets.get("avatarLantern.png", Texture.class), textureOf(view.avatarOf(SECOND)));

        // Every click listener on the first avatar is run with a null event, and together they
        // must open the avatar chooser on the session.
        view.avatarOf(FIRST).getListeners().forEach(l -> ((RunOnClickListener) l).clicked(null, 0, 0));
        verify(session).openAvatarChooser();
    }

    @Test
    void swappingTheSidesFlipsWhichPanelShowsWhichSide() {
        // Unswapped, FIRST's name goes to the right panel and SECOND's to the left; once swapped
        // is set, the next update reverses that.
        view.updateScores("Ann", null, null, "Bob", null, null);
        assertEquals("Ann", text(view.rightPanel.nameLabel));
        assertEquals("Bob", text(view.leftPanel.nameLabel));
        swap.swapped = true;
        view.updateScores("Ann", null, null, "Bob", null, null);
        assertEquals("Ann", text(view.leftPanel.nameLabel));
        assertEquals("Bob", text(view.rightPanel.nameLabel));
    }
}
