package app.ui;

/**
 * Keeps the user's notes.
 */
public class NotesRepository implements NotesSource {
}
