package app.ui;

/**
 * Checks and filters e-mail addresses.
 */
public class EmailFilter {
}
