package app.ui;

/**
 * The secondary type that BindingCallback(5) adds to the binding of NotificationRepository,
 * so that the same instance also resolves under it.
 */
public interface NotificationListSource {
}
