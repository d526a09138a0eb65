package app.ui;

import android.graphics.drawable.Drawable;

/**
 * Adds rows to an ItemBuilder.
 */
public final class ItemHelpers {
    /**
     * Adds a row with a title, a summary, an icon and a click action; id, the two flags and the
     * defaults mask are not read.
     */
    public static void addRow(ItemBuilder builder, int id, CharSequence title, CharSequence summary, Drawable icon, Function onClick, boolean checked, int mask) {
        // Always a non-header row; headers come from ItemBuilder.addHeader instead.
        builder.rows.add(new ItemBuilder.Row(false, title, summary, icon, onClick));
    }

    private ItemHelpers() {
    }
}
