package app.ui;

/**
 * A module of a codec chain: one step of turning responses into values.
 */
public interface CodecModule {
}
