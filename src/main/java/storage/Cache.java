package storage;

/** The game's data cache. */
public class Cache {
}
