package app.ui;

import android.view.View;

/**
 * A progress view shown while something loads.
 */
public final class LoadingSpinner {
    public final View view;

    public LoadingSpinner(View view) {
        this.view = view;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // GONE, not INVISIBLE, so the spinner gives up its space while hidden.
        view.setVisibility(View.GONE);
    }
}
