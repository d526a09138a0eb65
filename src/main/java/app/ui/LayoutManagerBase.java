package app.ui;

/**
 * The base of every list layout manager (the RecyclerView stand-in's LayoutManager extends it).
 */
public abstract class LayoutManagerBase {
}
