package app.ui;

import android.content.Context;

/**
 * The index of apps, shortcuts and settings that the search looks through.
 */
public class SearchIndex {
    /**
     * The context given at construction, kept for as long as the index lives.
     */
    public final Context context;

    public SearchIndex(Context context) {
        this.context = context;
    }
}
