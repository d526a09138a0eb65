package app.ui;

/**
 * Keeps the user profiles of the device, such as a work profile.
 */
public class UserProfileRepository implements UserProfileSource {
}
