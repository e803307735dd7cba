// Stand-in for the HTTP client: there is no network here, so it makes no requests.
package app.online;

/** HTTP client handed to the root Game; this stand-in makes no requests. */
public class HttpClient {
}
