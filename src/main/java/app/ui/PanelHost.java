package app.ui;

/**
 * Hosts the settings panel of a group of keys.
 */
public class PanelHost {
    public final SlidePanel panel;

    public PanelHost(SlidePanel panel) {
        // The panel is fixed at construction and never replaced.
        this.panel = panel;
    }
}
