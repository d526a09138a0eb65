package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The favorites layout: its top padding, kept between none and half the screen height.
 */
public class FavoritesLayoutImpl implements FavoritesLayout {
    public final Context context;
    public final SharedPreferences preferences;
    public int topPadding;
    public final ItemList listeners = new ItemList();

    public FavoritesLayoutImpl(Context context) {
        this.context = context;
        this.preferences = AppPreferences.of(context);
    }

    /**
     * The height that the favorites can use, in pixels.
     */
    public int availableHeight() {
        // Read on each call, so it follows changes in display size.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int coerceTopPadding(int padding) {
        // Clamped to 0 through half the height: on a 2000 px display, 1500 becomes 1000 and -20
        // becomes 0.
        return Math.max(0, Math.min(padding, availableHeight() / 2));
    }
}
