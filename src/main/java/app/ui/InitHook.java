package app.ui;

/**
 * Something that must be set up before the shared registry is read.
 */
public interface InitHook {
}
