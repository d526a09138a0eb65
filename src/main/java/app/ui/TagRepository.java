package app.ui;

/**
 * Keeps the tags the user gave apps.
 */
public class TagRepository implements AppTagSource {
}
