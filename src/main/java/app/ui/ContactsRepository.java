package app.ui;

/**
 * Keeps the contacts the search finds.
 */
public class ContactsRepository implements ContactsSource {
}
