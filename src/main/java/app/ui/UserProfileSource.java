package app.ui;

/**
 * The secondary type that Entry(10) adds to the binding of UserProfileRepository,
 * so that the same instance also resolves under it.
 */
public interface UserProfileSource {
}
