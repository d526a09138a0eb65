package app.ui;

/**
 * The type of ViewItemBase.Companion.
 */
public final class ViewItemCompanion {
}
