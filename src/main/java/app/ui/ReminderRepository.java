package app.ui;

/**
 * Keeps the user's reminders.
 */
public class ReminderRepository implements ReminderSource {
}
