package app.ui;

/**
 * Told when the list's sections have changed.
 */
public interface SectionListener {
    /**
     * Called after the new sections are stored, so getSections already returns them.
     */
    void onSectionsUpdated();
}
