package app.ui;

/**
 * An entry of a list the launcher shows.
 */
public interface ListItem {
}
