// Stand-in for androidx.core.view.WindowCompat: the window helpers that the app calls.
package androidx.core.view;

import android.view.Window;

/**
 * Window helpers over the platform API.
 */
public final class WindowCompat {
    private WindowCompat() {
    }

    /**
     * False lets the content draw behind the system bars, so insets are handled by the app.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        // This needs API 30, unlike the library.
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
