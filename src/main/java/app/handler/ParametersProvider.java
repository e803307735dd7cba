/*
 * Turns five untyped providers into one that builds a new MoveHandler.Parameters on each get(). It
 * casts each provider's result to the type of the constructor slot at the same position.
 */
package app.handler;

import app.event.EventBus;
import app.event.GameEvent;
import app.game.BaseGame;
import app.loop.GameScreen;
import com.badlogic.gdx.utils.Timer;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import javax.inject.Provider;

/**
 * Gives the move handlers' parameters from the providers of the game, its screen, the event bus,
 * the settings and the timer, in that order; they are called on each get().
 */
public class ParametersProvider implements Provider {
    public final Provider provider0;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;

    /**
     * Each argument keeps its position: provider0 must give the game and provider4 the timer,
     * because get() casts them in that order.
     */
    public ParametersProvider(Provider provider0, Provider provider1, Provider provider2, Provider provider3,
            Provider provider4) {
        this.provider0 = provider0;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object get() {
        // The casts are unchecked for the bus's type argument, but a provider that returns an
        // object of another class fails here with a ClassCastException rather than when it is
        // wired.
        return new MoveHandler.Parameters<>((BaseGame) provider0.get(), (GameScreen) provider1.get(),
                (EventBus<GameEvent>) provider2.get(), (TwoPlayerBoardGameSettings) provider3.get(), (Timer) provider4.get());
    }
}
