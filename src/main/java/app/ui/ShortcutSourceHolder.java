package app.ui;

/**
 * Gives the mapper that turns system shortcuts into stored rows.
 */
public interface ShortcutSourceHolder {
    /**
     * The mapper carries the user its rows are stored under.
     */
    ShortcutMapper getMapper();
}
