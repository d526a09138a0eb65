package app.ui;

/**
 * A screen that shows one item's details.
 */
public class DetailScreen extends BaseScreen {
}
