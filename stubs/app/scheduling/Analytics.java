// Stand-in for the analytics service: nothing is reported anywhere.
package app.scheduling;

/** Analytics service handed to the root Game; this stand-in sends nothing. */
public class Analytics {
}
