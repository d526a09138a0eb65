package app.ui;

/**
 * The search screen's toolbar host.
 */
public abstract class SearchToolbarHost extends ToolbarHost {
}
