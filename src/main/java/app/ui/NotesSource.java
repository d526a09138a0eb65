package app.ui;

/**
 * The secondary type that Entry(11) adds to the binding of NotesRepository,
 * so that the same instance also resolves under it.
 */
public interface NotesSource {
}
