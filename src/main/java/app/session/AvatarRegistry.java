/*
 * Holds a holder of the navigator session and nothing more.
 */
package app.session;

import util.Holder;

/** Where a tap on a score-board avatar leads: the avatar chooser of the navigator. */
public class AvatarRegistry {
    public final Holder<Session> session;

    public AvatarRegistry(Holder<Session> session) {
        this.session = session;
    }
}
