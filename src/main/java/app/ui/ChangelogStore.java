package app.ui;

import android.content.Context;

/**
 * Remembers which version's changes the user has already seen.
 */
public class ChangelogStore {
    public final Context context;

    public ChangelogStore(Context context) {
        this.context = context;
    }
}
