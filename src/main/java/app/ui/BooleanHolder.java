package app.ui;

/**
 * A boolean that callbacks share and change.
 */
public final class BooleanHolder {
    /**
     * Starts false; callbacks see each other's changes only because they share this one holder.
     */
    public boolean value;
}
