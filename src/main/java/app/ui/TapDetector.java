package app.ui;

import android.content.Context;
import android.view.ViewConfiguration;

import kotlinx.coroutines.CoroutineScope;

/**
 * Remembers the last tap on the list (time and place) so a second tap close to it can be told
 * apart as a double tap, and holds what running the double-tap action needs.
 */
public final class TapDetector {
    public final float touchSlop;
    public final Object settings;
    public final PageSource pageSource;
    public final CoroutineScope coroutineScope;
    public final LauncherActions launcherActions;
    /**
     * Zero until the first tap is recorded.
     */
    public long lastTapTime;
    public float lastTapX;
    public float lastTapY;

    public TapDetector(Context context, TapSettings settings, PageSource pageSource, CoroutineScope coroutineScope,
                       LauncherActions launcherActions) {
        // Platform double-tap slop, scaled for this display; a second tap must land within it to
        // count as near the first.
        this.touchSlop = ViewConfiguration.get(context).getScaledDoubleTapSlop();
        this.settings = settings;
        this.pageSource = pageSource;
        this.coroutineScope = coroutineScope;
        this.launcherActions = launcherActions;
    }
}
