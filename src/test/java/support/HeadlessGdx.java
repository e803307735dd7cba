/*
 * Test support for libGDX. init creates the headless application only while Gdx.app is unset, but
 * replaces the GL mock on every call. stage() calls init itself, so callers need no separate setup
 * step.
 */
package support;

import static org.mockito.Mockito.mock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

/** Starts libGDX once without a window, with a mocked GL, for tests that make textures and actors. */
public final class HeadlessGdx {
    private HeadlessGdx() {
    }

    public static synchronized void init() {
        // Creating the HeadlessApplication sets Gdx.app, so later calls skip this branch. Being
        // synchronized keeps tests on parallel threads from creating two applications.
        if (Gdx.app == null) {
            new HeadlessApplication(new com.badlogic.gdx.ApplicationAdapter() { }, new HeadlessApplicationConfiguration());
        }
        // A fresh GL20 mock is installed on every call, so GL calls made by textures and actors
        // reach a mock and need no native context.
        Gdx.gl = Gdx.gl20 = mock(GL20.class);
    }

    /** A stage drawn through a mocked batch. */
    public static Stage stage() {
        init();
        // Passing a batch stops Stage from making its own SpriteBatch, which would need real
        // shaders; draw calls go to the mock.
        return new Stage(new ScreenViewport(), mock(Batch.class));
    }
}
