/*
 * Two values fixed at construction: whether online play is on, read only through isOnlineEnabled,
 * and the public server.
 */
package app.settings;

import app.online.OnlineServer;

/** The settings of online play: whether the program offers it, and the server it plays through. */
public class Settings {
    public final OnlineServer server;
    private final boolean onlineEnabled;

    public Settings(boolean onlineEnabled, OnlineServer server) {
        this.onlineEnabled = onlineEnabled;
        this.server = server;
    }

    public boolean isOnlineEnabled() {
        return onlineEnabled;
    }
}
