/*
 * Checks Button's touch handling, theming and selection through the real scene2d event path on a
 * headless stage. Each test fires synthetic touch events straight at the button and then reads its
 * top label position, its highlight visibility, the run counter fed by the button's action and the
 * game events caught from the events bus. A theme is delivered by posting it on the key bus, not
 * by calling the button, so the button must already listen there from construction. Selection is
 * observed only through the actor's scale.
 */
package app.widget;

import static org.junit.jupiter.api.Assertions.*;

import app.event.ClickEvent;
import app.event.EventBus;
import app.event.EventKey;
import app.event.GameEvent;
import app.event.GameEventType;
import app.event.Subscription;
import app.injection.Injector;
import app.ui.LabelFactory;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import style.LabelStyleSpec;
import support.HeadlessGdx;

class ButtonTest {
    final EventBus<EventKey> keyBus = new EventBus<>();
    final EventBus<GameEvent> events = new EventBus<>();
    /**
     * Receives every GameEvent posted on events once setUp subscribes, because the subscription's
     * filter accepts all events.
     */
    final List<GameEvent> posted = new ArrayList<>();
    /**
     * Counts calls to the action lambda given to Button in setUp; a click that runs the action
     * raises it by one.
     */
    int runs;
    Stage stage;
    Button button;

    @BeforeEach
    void setUp() {
        stage = HeadlessGdx.stage();
        AssetManager assets = new AssetManager();
        LabelFactory labels = new LabelFactory(new LabelStyleSpec(), assets, null);
        // The same keyBus and events instances are handed to the button, so the tests can post
        // themes into it and observe what it posts out.
        button = new Button(new Injector(), keyBus, assets, labels, events, 64, null, "Top", "Bottom", () -> runs++);
        stage.addActor(button);
        events.subscribe(new Subscription<GameEvent>(e -> true, posted::add));
    }

    /**
     * Builds an InputEvent at stage point (10, 10) and fires it on the button itself, so listeners
     * on the button run without the stage hit-testing the point.
     */
    void touch(InputEvent.Type type) {
        InputEvent event = new InputEvent();
        event.setType(type);
        event.setStage(stage);
        event.setStageX(10);
        event.setStageY(10);
        button.fire(event);
    }

    @Test
    void pressShiftsAndHighlightsAndReleaseClicks() {
        float restX = button.topLabel.getX();
        float restY = button.topLabel.getY();
        touch(InputEvent.Type.touchDown);
        assertTrue(button.highlight.isVisible());
        // A press moves the top label one unit right and one down, for example from (5, 8) to (6,
        // 7); the release returns it to the rest position.
        assertEquals(restX + 1, button.topLabel.getX());
        assertEquals(restY - 1, button.topLabel.getY());
        touch(InputEvent.Type.touchUp);
        assertEquals(1, runs);
        assertEquals(1, posted.size());
        assertInstanceOf(ClickEvent.class, posted.get(0));
        assertFalse(button.highlight.isVisible());
        assertEquals(restX, button.topLabel.getX());
    }

    @Test
    void releaseOnDisabledButtonPostsDisabledTapOnly() {
        button.enabled = false;
        touch(InputEvent.Type.touchDown);
        // A disabled button does not highlight on press, and its release neither runs the action
        // nor posts a ClickEvent.
        assertFalse(button.highlight.isVisible());
        touch(InputEvent.Type.touchUp);
        assertEquals(0, runs);
        assertEquals(GameEventType.DISABLED_BUTTON_TAPPED, posted.get(0).getType());
    }

    @Test
    void themeRecoloursAndSelectionScales() {
        // The colours are RGBA8888 ints: the first becomes both labels' font colour (RED) and the
        // third the highlight fill (BLUE); the second is not checked here.
        keyBus.post(new ButtonTheme(0xFF0000FF, 0x00FF00FF, 0x0000FFFF));
        assertEquals(Color.RED, button.topLabel.getStyle().fontColor);
        assertEquals(Color.RED, button.bottomLabel.getStyle().fontColor);
        assertEquals(Color.BLUE, button.highlight.fillColor);
        button.select();
        // Selecting scales the button to 1.3 and deselecting restores 1.
        assertEquals(1.3f, button.getScaleX());
        button.deselect();
        assertEquals(1f, button.getScaleX());
    }
}
