package storage;

/** Imports games from files. */
public class FileImporter {
}
