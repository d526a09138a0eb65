package app.ui;

/**
 * The result of a build block or callback that gives nothing back: Kotlin's Unit.
 */
public final class NoValue {
    /**
     * The same object as kotlin.Unit.INSTANCE, so identity checks against either one match.
     */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoValue() {
    }
}
