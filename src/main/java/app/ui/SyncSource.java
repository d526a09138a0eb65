package app.ui;

/**
 * The secondary type that BindingCallback(0) adds to the binding of SyncRepository,
 * so that the same instance also resolves under it.
 */
public interface SyncSource {
}
