package storage;

/** Stores the game's files. */
public class FileStore {
}
