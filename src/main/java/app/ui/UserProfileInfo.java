package app.ui;

/**
 * What the app knows of a user profile: whether it is the device owner's own profile.
 */
public class UserProfileInfo {
    /**
     * Fixed at construction for this profile.
     */
    public final boolean owner;

    public UserProfileInfo(boolean owner) {
        this.owner = owner;
    }
}
