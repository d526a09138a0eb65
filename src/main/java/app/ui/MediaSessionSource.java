package app.ui;

/**
 * The secondary type that BindingCallback(1) adds to the binding of MediaSessionTracker,
 * so that the same instance also resolves under it.
 */
public interface MediaSessionSource {
}
