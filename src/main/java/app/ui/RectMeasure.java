/*
 * Single-method contract that turns a rectangle into one float value.
 */
package app.ui;

import android.graphics.RectF;

public interface RectMeasure {
    float measure(RectF rect);
}
