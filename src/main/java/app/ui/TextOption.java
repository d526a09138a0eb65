/*
 * A sheet row that shows bold heading text. createView builds a plain TextView and fills it
 * through bind, which can also refill a reused view.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A small heading row of a sheet.
 */
public final class TextOption extends SheetRow {
    public final CharSequence text;
    public final Object icon;

    public TextOption(CharSequence text, Object icon, int index) {
        super(index, 0);
        this.text = text;
        this.icon = icon;
    }

    @Override
    public View createView(BottomSheet sheet, ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        bind(sheet, view);
        return view;
    }

    @Override
    public void bind(BottomSheet sheet, View view) {
        TextView heading = (TextView) view;
        heading.setText(text);
        heading.setTypeface(Typeface.DEFAULT_BOLD);
        // Converts 8 dp to pixels for the top and bottom padding, e.g. 16 px at density 2.
        int pad = Math.round(8 * view.getResources().getDisplayMetrics().density);
        heading.setPadding(0, pad, 0, pad);
    }
}
