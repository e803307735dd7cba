package yf;

/** Imports games from files. */
public class FileImporter {
}
