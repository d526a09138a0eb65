package app.ui;

/**
 * A stored shortcut as IntentShortcut is built from it.
 */
public interface ShortcutEntry {
    int getId();

    String getPackageName();

    long getUserSerial();

    String getTitle();

    ComponentCategory getCategory();

    int getLaunchType();

    String getLabel();

    /**
     * Boxed, so an entry can give no colour as null.
     */
    Integer getColor();

    String getUrl();

    String getIntentUris();

    int getFlags();

    /**
     * Boxed like getColor, so null is allowed.
     */
    Long getRank();

    String getShortLabel();
}
