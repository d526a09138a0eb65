package app.ui;

/**
 * Told which value of a choice list was picked.
 */
public interface PreferenceClickHandler {
    /**
     * value is the picked entry's value, not its position in the list.
     */
    void onValueClicked(int value);
}
