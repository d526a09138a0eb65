package app.ui;

/**
 * Holds the user's licence. It starts unpaid; nothing in the app sets it paid here (a purchase
 * check would, through `current`).
 */
public class LicenseRepository {
    /**
     * volatile, so a licence set on another thread is seen by the next license() read.
     */
    public volatile License current = License.UNPAID;

    public License license() {
        return current;
    }
}
