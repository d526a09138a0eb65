/*
 * Holds the anchor for a StaggeredGridLayoutManager layout pass; the constructor calls reset, so
 * every field starts at its unset value.
 */
package app.ui;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public final class StaggeredAnchorInfo {
    public final StaggeredGridLayoutManager layoutManager;
    public int offset;
    public int[] spanIndices;
    public int position;
    public boolean fromEnd;
    public boolean assigned;
    public boolean valid;

    public StaggeredAnchorInfo(StaggeredGridLayoutManager manager) {
        this.layoutManager = manager;
        reset();
    }

    public final void reset() {
        // Position -1 and offset Integer.MIN_VALUE mark the anchor as unset.
        position = -1;
        offset = Integer.MIN_VALUE;
        fromEnd = false;
        assigned = false;
        valid = false;
        // spanIndices may still be null; once allocated it keeps its length and each slot is reset
        // to -1.
        int[] spanIndices = this.spanIndices;
        if (spanIndices != null) {
            Arrays.fill(spanIndices, -1);
        }
    }
}
