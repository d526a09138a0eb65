package app.ui;

/**
 * The secondary type that Entry(23) adds to the binding of MusicController,
 * so that the same instance also resolves under it.
 */
public interface PlaybackControls {
}
