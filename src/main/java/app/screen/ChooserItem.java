/*
 * The id and price that every chooser option reports.
 */
package app.screen;

/** An option of a chooser. getIndex is its price, the number its row label shows. */
public interface ChooserItem {
    String getId();

    int getIndex();
}
