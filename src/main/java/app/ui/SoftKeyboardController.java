package app.ui;

import android.view.View;

/**
 * Shows and hides the soft keyboard for a view.
 */
public final class SoftKeyboardController {
    public final Object impl;

    public SoftKeyboardController(View view) {
        // All keyboard work goes through impl; a null view makes both its calls do nothing.
        this.impl = new SoftKeyboardControllerImpl(view);
    }
}
