package app.ui;

/**
 * The companion object type of classes that declare one (their static Companion field).
 */
public final class Companion {
}
