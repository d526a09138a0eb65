package app.ui;

/**
 * The leading icon of a sheet row.
 */
public interface ItemAppearance extends IconProvider {
}
