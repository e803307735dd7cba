/*
 * Static helpers that read an actor's size into a Bounds and set its position.
 */
package app.scene;

import app.geometry.Bounds;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** Size and position helpers for actors. */
public final class ActorUtil {
    private ActorUtil() {
    }

    /**
     * Reads the same width and height as boundsOf but builds a geometry.Bounds instead of the
     * imported app.geometry.Bounds.
     */
    public static geometry.Bounds sizeOf(Actor actor) {
        return new geometry.Bounds(actor.getWidth(), actor.getHeight());
    }

    public static Bounds boundsOf(Actor actor) {
        return new Bounds(actor.getWidth(), actor.getHeight());
    }

    public static void setPosition(Actor actor, float x, float y) {
        actor.setPosition(x, y);
    }

    /**
     * Same effect as setPosition.
     */
    public static void placeAt(Actor actor, float x, float y) {
        actor.setPosition(x, y);
    }
}
