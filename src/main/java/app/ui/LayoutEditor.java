package app.ui;

/**
 * Edits the arrangement of the home screen.
 */
public class LayoutEditor implements LayoutEditSource {
    /**
     * Takes nothing, so a binding can build it directly and also serve it as LayoutEditSource.
     */
    public LayoutEditor() {
    }
}
