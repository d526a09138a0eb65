package app.ui;

import android.view.View;
import android.view.Window;

/**
 * Controls the system bars of a window: shows and hides them and sets whether their icons are
 * drawn dark (a "light" bar).
 */
public final class SystemBarsController {
    public final Object impl;
    private final Window window;

    public SystemBarsController(Window window, View decorView) {
        this.window = window;
        // The API 30 controller is used whatever the device's version.
        this.impl = new InsetsControllerApi30(window, new SoftKeyboardController(decorView));
    }

    public boolean isAppearanceLightStatusBars() {
        // Read back from the decor view's flags rather than from impl, so it reports what the
        // window currently has.
        return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    /**
     * The cast throws unless impl is a SystemBarsImpl.
     */
    public void setAppearanceLightStatusBars(boolean light) {
        ((SystemBarsImpl) impl).setLightStatusBars(light);
    }

    public boolean isAppearanceLightNavigationBars() {
        return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0;
    }

    public void setAppearanceLightNavigationBars(boolean light) {
        ((SystemBarsImpl) impl).setLightNavigationBars(light);
    }
}
