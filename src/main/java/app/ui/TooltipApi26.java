package app.ui;

import android.view.View;

/**
 * Tooltips through the platform, from API 26 on.
 */
public final class TooltipApi26 {
    private TooltipApi26() {
    }

    public static void setTooltipText(View view, CharSequence text) {
        // View.setTooltipText exists only from API 26 on, so call this only there.
        view.setTooltipText(text);
    }
}
