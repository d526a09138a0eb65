package app.ui;

/**
 * The secondary type that BindingCallback(8) adds to the binding of FileSearcher,
 * so that the same instance also resolves under it.
 */
public interface FileSearchSource {
}
