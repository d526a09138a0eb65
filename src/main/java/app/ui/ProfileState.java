package app.ui;

/**
 * The state of the user profiles; ProfileRepository is bound to it through BindingOptions(6).
 */
public interface ProfileState {
}
