package app.ui;

import android.content.Context;

/**
 * Keeps the user profiles (personal and work) and their state; also bound as ProfileState.
 */
public class ProfileRepository implements ProfileState {
    public final Context context;

    public ProfileRepository(Context context) {
        // Keeps the context as passed, for the whole life of the repository.
        this.context = context;
    }
}
