package app.ui;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.List;

/**
 * The scrollbar's section labels with their measured widths.
 */
public final class ScrollSectionMap {
    public final HashMap<String, Float> entries = new HashMap<>();

    /**
     * Measures each section's label with the paint.
     */
    public void build(List sections, Paint paint) {
        for (Object section : sections) {
            SectionItem item = ((ScrollSection) section).item;
            // Sections without an item or a label get no entry, so lookups for them return null.
            if (item != null && item.label != null) {
                // Equal labels share one entry. entries is never cleared, so a rebuild adds to the
                // old widths.
                entries.put(item.label, paint.measureText(item.label));
            }
        }
    }
}
