package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The home list's layout manager; knows whether the list is being fast-scrolled with the
 * scrollbar.
 */
public class HomeListLayoutManager extends LinearLayoutManager {
    /**
     * Starts false; the layout manager never changes it itself.
     */
    public boolean fastScrolling;

    public HomeListLayoutManager(Context context) {
        super(context);
    }
}
