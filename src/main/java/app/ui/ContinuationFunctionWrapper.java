package app.ui;

import android.view.View;

/**
 * Content binders chosen by kind; kind 13 hands a sheet's inflated video view and its video to
 * the video listener.
 */
public final class ContinuationFunctionWrapper implements ContinuationFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContinuationFunctionWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object create(Object host, Object view) {
        // With no listener, nothing is called. second must be a VideoSheetData, and kind is not
        // consulted.
        if (first != null) {
            ((VideoSheetListener) first).onVideoViewCreated((View) view, (VideoSheetData) second);
        }
        return Defaults.UNIT;
    }
}
