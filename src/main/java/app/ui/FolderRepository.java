package app.ui;

import android.content.Context;

/**
 * Keeps the folders of the home screen and app drawer.
 */
public class FolderRepository {
    public final Context context;

    public FolderRepository(Context context) {
        this.context = context;
    }
}
