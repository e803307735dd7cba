// Stand-in for the network connectivity monitor: there is no network here.
package app.screen;

/** Connectivity monitor handed to the root Game; this stand-in watches nothing. */
public class NetworkMonitor {
}
