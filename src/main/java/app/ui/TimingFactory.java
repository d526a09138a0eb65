package app.ui;

/**
 * Makes the sources of a media stream's chunks.
 */
public interface TimingFactory {
}
