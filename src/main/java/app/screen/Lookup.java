/*
 * Store queries and purchases keyed by a string item id, with prices and the balance as plain
 * ints.
 */
package app.screen;

/** The store check: the player's balance, what is owned, and buying. */
public interface Lookup {
    int getBalance();

    boolean isOwned(String id);

    /** Buys the item for price, or answers true if it is owned already; false if it can't be had. */
    boolean tryPurchase(String id, int price);

    /** Tells the user that a purchase failed. */
    void onPurchaseFailed();
}
