package app.ui;

/**
 * The media sessions as a source; MediaRepository is bound to it through BindingOptions(9).
 */
public interface MediaSource {
}
