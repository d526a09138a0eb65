package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import dralalio.launcher.themes.ThemesActivity;

/**
 * Applies window insets to a screen. Kind 16 (themes screen) moves the top and bottom guidelines
 * in by the system bars.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public InsetsListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Every kind runs the themes branch, so target must be a ThemesActivity.
        switch (kind) {
            default:
                ThemesActivity activity = (ThemesActivity) target;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Top and bottom only; side insets from the system bars are not applied.
                activity.guidelineTop.setGuidelineBegin(bars.top);
                activity.guidelineBottom.setGuidelineEnd(bars.bottom);
                // Insets are returned unconsumed, so child views still receive them.
                return insets;
        }
    }
}
