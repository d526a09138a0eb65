package app.ui;

/**
 * What a secret command runs against.
 */
public interface CommandHost {
}
