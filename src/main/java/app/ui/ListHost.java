package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Holds list entries in order; an entry is added at a position with flags.
 */
public class ListHost {
    public final ArrayList<ListEntry> entries = new ArrayList<>();
    /**
     * The list view that shows the entries.
     */
    public RecyclerView recyclerView;
    /**
     * The list's header, if any, and whether it is fully shown.
     */
    public View header;
    public boolean headerRestored = true;

    /**
     * Shows the header fully when restore is true; otherwise keeps it out of sight.
     */
    public void updateHeader(boolean restore) {
        // Stored even when no header is set, so the flag still holds the last request.
        headerRestored = restore;
        if (header != null) {
            // INVISIBLE, not GONE, so the header keeps its space and the list below it does not
            // shift.
            header.setVisibility(restore ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void addEntry(ListEntry entry, int position, int flags) {
        // Clamps the position into 0..size: -1 inserts first, and 99 with three entries appends at
        // index 3.
        entries.add(Math.max(0, Math.min(position, entries.size())), entry);
    }
}
