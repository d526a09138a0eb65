package app.ui;

/**
 * Makes the items the launcher lists.
 */
public class ItemFactory {
}
