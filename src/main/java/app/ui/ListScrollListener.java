package app.ui;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Follows the home list through its ScrollHelper: scrolls, scroll stops, layout config changes
 * and the list's end. Also holds the curves the home toolbar slides with.
 */
public abstract class ListScrollListener {
    /** Curve of the toolbar sliding in. */
    public static final Interpolator showInterpolator = Interpolators.enter;
    /** Curve of the toolbar sliding out. */
    public static final Interpolator hideInterpolator = Interpolators.exit;

    /**
     * dx and dy are in pixels since the last call, as RecyclerView reports them; positive dy means
     * the content moved up.
     */
    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);

    /** The list stopped scrolling. */
    public abstract void onStopped();

    public abstract void onConfigChanged(LayoutConfig config);

    /** The list is gone. */
    public abstract void onDestroyed();
}
