package app.ui;

import android.content.Context;

/**
 * Keeps the category of each installed app.
 */
public class AppCategoryRepository {
    public final Context context;

    public AppCategoryRepository(Context context) {
        // Stored as given. No application-context conversion happens here.
        this.context = context;
    }
}
