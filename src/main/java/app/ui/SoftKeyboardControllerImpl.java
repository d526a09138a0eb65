/*
 * Shows or hides the soft keyboard for one view through the system input method manager, which is
 * looked up from the view's context on each call. Both calls return quietly when the view is null
 * or no manager is available.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows the soft keyboard through the input method manager, focusing the view first.
 */
public final class SoftKeyboardControllerImpl {
    public final View view;

    public SoftKeyboardControllerImpl(View view) {
        this.view = view;
    }

    public void show() {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }

    public void hide() {
        if (view == null) {
            return;
        }
        // Hiding goes through the view's window token, so it needs no focus request first.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
