package app.ui;

/**
 * The secondary type that BindingCallback(2) adds to the binding of ContactsRepository,
 * so that the same instance also resolves under it.
 */
public interface ContactsSource {
}
