package yf;

/** The game's data cache. */
public class Cache {
}
