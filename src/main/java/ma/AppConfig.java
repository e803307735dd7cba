package ma;

/** App-wide configuration handed to the root Game. */
public class AppConfig {
}
