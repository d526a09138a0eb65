package app.ui;

/**
 * The notifications as a source; NotificationRepository is bound to it through BindingOptions(3).
 */
public interface NotificationSource {
}
