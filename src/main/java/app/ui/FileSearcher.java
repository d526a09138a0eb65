package app.ui;

import android.content.Context;

/**
 * Finds files on the device for the search.
 */
public class FileSearcher implements FileSearchSource {
    public final Context context;

    /**
     * Keeps the context it is given for the searcher's whole life.
     */
    public FileSearcher(Context context) {
        this.context = context;
    }
}
