package app.ui;

import android.content.Context;

/**
 * Keeps the contacts the launcher searches and shows; also bound as ContactSource.
 */
public class ContactRepository implements ContactSource {
    public final Context context;

    public ContactRepository(Context context) {
        // The context is held for the repository's whole life.
        this.context = context;
    }
}
