package app.ui;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/**
 * Shared motion curves.
 */
public final class SpringsKt {
    /**
     * A quick start that settles gently, like a damped spring.
     */
    public static final TimeInterpolator interpolator = new PathInterpolator(0.2f, 0f, 0f, 1f);

    /**
     * Holds only the shared curve; it is not meant to be instantiated.
     */
    private SpringsKt() {
    }
}
