package ca;

/** Stores the game's files. */
public class FileStore {
}
