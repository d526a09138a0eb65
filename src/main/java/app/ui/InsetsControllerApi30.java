/*
 * Controls a window's system bars through the platform WindowInsetsController while keeping the
 * decor view's visibility flags in step. show sends the keyboard insets type to the soft keyboard
 * controller and passes the other types to the platform controller, while hide affects status bars
 * only. The light status and navigation bar setters change both the decor view flag, when a window
 * is present, and the controller's appearance bits.
 */
package app.ui;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerApi30 extends InsetsControllerBase {

    public final WindowInsetsController insetsController;
    public final SoftKeyboardController callback;
    public final Window window;

    public InsetsControllerApi30(Window window, SoftKeyboardController activity) {
        super(17);
        insetsController = window.getInsetsController();
        callback = activity;
        this.window = window;
    }

    @Override
    public final void show(int types) {
        // 8 is the IME insets type, shown through the keyboard controller
        if ((types & 8) != 0) {
            ((SoftKeyboardControllerImpl) callback.impl).show();
        }
        // The IME bit is cleared, so the platform controller never gets it; for example, types 9
        // shows the keyboard through the callback and passes 1 here.
        insetsController.show(types & ~8);
    }

    @Override
    public final void hide() {
        // 1 is the status bars insets type
        insetsController.hide(1);
    }

    @Override
    public final void setLightStatusBars(boolean lightIcons) {
        if (lightIcons) {
            if (window != null) {
                View decorView = window.getDecorView();
                int vis = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            // setSystemBarsAppearance changes only the bits in its mask, so passing the flag as
            // both value and mask sets it and leaves the other appearance bits unchanged.
            insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        } else {
            if (window != null) {
                View decorView = window.getDecorView();
                int vis = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            // A zero value with the same mask clears only the light status bar bit.
            insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }

    @Override
    public final void setLightNavigationBars(boolean lightIcons) {
        if (lightIcons) {
            if (window != null) {
                View decorView = window.getDecorView();
                int vis = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(vis | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        } else {
            if (window != null) {
                View decorView = window.getDecorView();
                int vis = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(vis & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            // A zero value with the light navigation mask clears only that bit.
            insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }
    }
}
