/*
 * Seven targets a build can ship to, stores or hosts.
 */
package platform;

/** The distribution target (store or host) of a game build. */
public enum Platform {
	GOOGLE, GOOGLE_INSTANT, AMAZON, IOS, HTML, OSX, WINDOWS
}
