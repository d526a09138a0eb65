package app.ui;

/**
 * The session that items are built in; it gives the user profiles (UserProvider) of their
 * packages and owns the items built in it.
 */
public class AppSession extends Owner implements PackageTracker {
    public final UserSource userProvider;

    public AppSession(UserSource userProvider) {
        this.userProvider = userProvider;
    }
}
