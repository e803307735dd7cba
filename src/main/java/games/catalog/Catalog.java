package games.catalog;

/** The catalog of games handed to the root Game. */
public class Catalog {
}
