package app.ui;

/**
 * Keeps the user's to-do items.
 */
public class TodoRepository implements TodoSource {
}
