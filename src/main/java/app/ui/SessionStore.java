package app.ui;

import android.content.SharedPreferences;

/**
 * Keeps the session data in the preferences; bound as AnnouncementRepository (and itself).
 */
public class SessionStore extends AnnouncementRepository {
    public final SessionTracker session;
    public final SharedPreferences preferences;

    /**
     * Both are kept as given. The store holds no other state.
     */
    public SessionStore(SessionTracker session, SharedPreferences preferences) {
        this.session = session;
        this.preferences = preferences;
    }
}
