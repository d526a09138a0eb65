package app.ui;

/**
 * Holds the one ServiceComponent of the process, created on first use.
 */
public final class ComponentHolder {
    /**
     * This stays null until something assigns it; it holds one value for the whole process.
     */
    public static ServiceComponent component;

    private ComponentHolder() {
    }
}
