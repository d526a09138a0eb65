package app.ui;

import android.view.animation.Interpolator;

/**
 * An easing curve given as a cubic Bezier from (0, 0) to (1, 1) through the two control points.
 */
public final class EasingInterpolator implements Interpolator {
    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    public EasingInterpolator(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    /**
     * Cubic Bezier in one axis with end points 0 and 1. At t = 0.5 it gives 0.375·p1 + 0.375·p2 +
     * 0.125.
     */
    private static float bezier(float t, float p1, float p2) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    @Override
    public float getInterpolation(float input) {
        // Inputs outside (0, 1) are clamped, so the curve's ends are exactly 0 and 1.
        if (input <= 0) {
            return 0;
        }
        if (input >= 1) {
            return 1;
        }
        // Finds the curve parameter whose x is the input by bisection, then reads its y.
        float low = 0;
        float high = 1;
        float t = input;
        // Each pass halves the interval, so 24 passes leave it about 6e-8 wide, near float
        // precision. Bisection needs x to grow with t, which holds when x1 and x2 lie in [0, 1].
        for (int i = 0; i < 24; i++) {
            t = (low + high) / 2;
            if (bezier(t, x1, x2) < input) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(t, y1, y2);
    }
}
