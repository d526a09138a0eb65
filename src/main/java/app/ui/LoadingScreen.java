package app.ui;

import android.view.View;

/**
 * A screen showing a loading animation inside its search state view.
 */
public final class LoadingScreen {
    public final View searchState;

    public LoadingScreen(View searchState) {
        // Held as given; the animation is shown inside this view.
        this.searchState = searchState;
    }
}
