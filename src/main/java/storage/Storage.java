package storage;

/** The host's local storage, handed through to the configuration. */
public class Storage {
}
