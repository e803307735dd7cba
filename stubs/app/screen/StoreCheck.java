package app.screen;

import com.badlogic.gdx.Gdx;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Stand-in for the in-app store and its billing (the player's coins and purchases), which can't be
 * had here. It answers unpaid: balance 0 and nothing owned at start. An item priced within the
 * balance (price 0) is had at once and owned from then on; every dearer one fails, and
 * onPurchaseFailed tells the user. Only a test's own call to setPaid(true) lets those through.
 */
public class StoreCheck implements Lookup {
    private boolean paid;
    private final Set<String> owned = new HashSet<>();
    /** Shows a message to the user; the program points it at its window. */
    public Consumer<String> notice = message -> Gdx.app.log("Store", message);

    /** For tests only. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    @Override
    public int getBalance() {
        return 0;
    }

    @Override
    public boolean isOwned(String id) {
        return owned.contains(id);
    }

    @Override
    public boolean tryPurchase(String id, int price) {
        if (paid || price <= getBalance()) {
            owned.add(id);
        }
        return owned.contains(id);
    }

    @Override
    public void onPurchaseFailed() {
        notice.accept("The store is not available here: only free items can be had.");
    }
}
