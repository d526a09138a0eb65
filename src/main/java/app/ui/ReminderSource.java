package app.ui;

/**
 * The secondary type that Entry(14) adds to the binding of ReminderRepository,
 * so that the same instance also resolves under it.
 */
public interface ReminderSource {
}
