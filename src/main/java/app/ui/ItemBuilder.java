package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the rows of a debug list: headers and rows with a title, a summary, an icon and a
 * click action.
 */
public class ItemBuilder {
    public final Context context;
    /**
     * Rows are shown in the order they are added.
     */
    public final List<Row> rows = new ArrayList<>();

    public ItemBuilder(Context context) {
        this.context = context;
    }

    public void addHeader(CharSequence title, CharSequence summary) {
        // Headers carry no icon and no click action.
        rows.add(new Row(true, title, summary, null, null));
    }

    /** One row of the list. */
    public static final class Row {
        /**
         * True for a header row; false for an ordinary row made by ItemHelpers.addRow.
         */
        public final boolean header;
        public final CharSequence title;
        public final CharSequence summary;
        public final Drawable icon;
        public final Function onClick;

        public Row(boolean header, CharSequence title, CharSequence summary, Drawable icon, Function onClick) {
            this.header = header;
            this.title = title;
            this.summary = summary;
            this.icon = icon;
            this.onClick = onClick;
        }
    }
}
