package app.ui;

/**
 * Makes the data sources that a media source loads its manifest through.
 */
public interface EventFactory {
}
