package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.RubberBandScrollCallback;

/**
 * A linear layout manager that hands the scroll it could not use (past an end) to its callback.
 */
public class RubberBandListLayoutManager extends LinearLayoutManager {
    public final RubberBandScrollCallback callback;

    public RubberBandListLayoutManager(Context context, RubberBandScrollCallback callback, int orientation) {
        // Never a reversed layout.
        super(context, orientation, false);
        this.callback = callback;
    }

    @Override
    public int scrollBy(int delta) {
        int moved = super.scrollBy(delta);
        // The leftover goes on with its sign: delta -40 with -10 moved hands on -30; orientation
        // picks the axis.
        if (moved != delta) {
            callback.onOverscroll(delta - moved, getOrientation() == HORIZONTAL);
        }
        return moved;
    }
}
