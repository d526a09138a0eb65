package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row of a bottom sheet, made from its layout and bound to the sheet that shows it.
 */
public abstract class SheetRow {
    public final int index;
    public final int layoutRes;

    public SheetRow(int index, int layoutRes) {
        this.index = index;
        this.layoutRes = layoutRes;
    }

    /** Inflates the row's layout into parent's context and binds it. */
    public View createView(BottomSheet sheet, ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout params, and the caller adds the
        // returned view.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        // Bound before it is returned, so callers always get a filled row.
        bind(sheet, view);
        return view;
    }

    public abstract void bind(BottomSheet sheet, View view);
}
