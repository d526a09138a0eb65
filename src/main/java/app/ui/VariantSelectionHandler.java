package app.ui;

/**
 * Told which row of the style menu was chosen, with the value of its style.
 */
public interface VariantSelectionHandler {
    /**
     * Gets the chosen row together with its style's stored value.
     */
    void onItemSelected(OptionItem item, Object value);
}
