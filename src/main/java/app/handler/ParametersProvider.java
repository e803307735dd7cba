package app.handler;

import app.event.EventBus;
import app.event.GameEvent;
import app.game.BaseGame;
import app.loop.GameScreen;
import com.badlogic.gdx.utils.Timer;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Gives the move handlers' parameters from the providers of the game, its screen, the event bus,
 * the settings and the timer, in that order; they are called on each get().
 */
public class ParametersProvider implements ue.a_2 {
    public final ue.a_2 provider0;
    public final ue.a_2 provider1;
    public final ue.a_2 provider2;
    public final ue.a_2 provider3;
    public final ue.a_2 provider4;

    public ParametersProvider(ue.a_2 provider0, ue.a_2 provider1, ue.a_2 provider2, ue.a_2 provider3,
            ue.a_2 provider4) {
        this.provider0 = provider0;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object get() {
        return new MoveHandler.Parameters<>((BaseGame) provider0.get(), (GameScreen) provider1.get(),
                (EventBus<GameEvent>) provider2.get(), (TwoPlayerBoardGameSettings) provider3.get(), (Timer) provider4.get());
    }
}
