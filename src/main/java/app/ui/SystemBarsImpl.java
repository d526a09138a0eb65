package app.ui;

/**
 * Shows, hides and colours the system bars of one window.
 */
public abstract class SystemBarsImpl {
    public abstract void show(int types);

    public abstract void hide();

    public abstract void setLightStatusBars(boolean lightIcons);

    public abstract void setLightNavigationBars(boolean lightIcons);

    /**
     * Hides the bars, for screens drawn full screen.
     */
    public void hideBars() {
        // hideBars and showBars only delegate, so subclasses change behaviour by overriding hide
        // and show.
        hide();
    }

    /**
     * Shows the bars of the given inset types.
     */
    public void showBars(int types) {
        show(types);
    }
}
