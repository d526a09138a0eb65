package dralalio.launcher.ui;

import app.ui.HomeState;
import app.ui.HostContext;
import app.ui.ScrollbarGestureController;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dralalio.launcher.R;
import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.theming.BackgroundTintView;

/**
 * The home screen. Unlike the other screens it opens while the terms still wait for acceptance.
 */
public class HomeActivity extends HostContext {
    /**
     * The state the home screen returns to when a search ends.
     */
    public HomeState homeState = new HomeState();

    /**
     * The view whose top padding keeps room for the search toolbar (the home list), when set.
     */
    public View toolbarSpaceView;

    /**
     * The root of the activity's content.
     */
    public View getRootView() {
        // The content frame, not the window's decor view.
        return findViewById(android.R.id.content);
    }

    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    /**
     * Gives the toolbar space view a top padding down to the toolbar's bottom while the toolbar
     * is visible, and none otherwise.
     */
    public void ensureToolbarSpace() {
        View box = findViewById(R.id.toolbar_box);
        View space = toolbarSpaceView;
        // Nothing to do until the toolbar box is in the layout and a space view is set.
        if (box == null || space == null) {
            return;
        }
        // getBottom is 0 before the box is laid out, so the padding then is 0 as well.
        int top = box.getVisibility() == View.VISIBLE ? box.getBottom() : 0;
        // Only on a change, since setPadding requests a new layout.
        if (space.getPaddingTop() != top) {
            space.setPadding(space.getPaddingLeft(), top, space.getPaddingRight(), space.getPaddingBottom());
        }
    }

    // The views that the palette colours, and the screen's companion.

    public static final app.ui.Companion Companion = new app.ui.Companion();
    public BackgroundTintView backgroundTintView;
    public ScrollbarGestureController scrollbarController;
    public FloatingActionButton floatingButton;
    public CustomExtendedFab extendedFab;
}
