package app;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * Fits the wallpaper screen to the system bars: the list and the large preview's button keep clear
 * of the navigation bar. Registered with the screen, it asks for the insets again when the screen
 * starts.
 */
public final class WindowInsetsHandler implements OnApplyWindowInsetsListener, LifecycleEventObserver {
    public final WallpaperCollectionActivity activity;

    public WindowInsetsHandler(WallpaperCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only the navigation bar is read; the other system bars leave these views alone.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        // The guideline sits bars.bottom above the bottom edge, lifting the preview's button over
        // the bar.
        activity.bottomGuideline.setGuidelineEnd(bars.bottom);
        View list = activity.recyclerView;
        // Replaces only the bottom padding and keeps the others, so repeated passes do not add up.
        list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), bars.bottom);
        // Insets pass on unchanged so children still receive them.
        return insets;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            // Asks again on every start, since the bars may have changed while the screen was
            // stopped.
            ViewCompat.requestApplyInsets(activity.getWindow().getDecorView());
        }
    }
}
