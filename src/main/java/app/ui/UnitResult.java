package app.ui;

/**
 * The result of a callback that gives nothing back.
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    /**
     * Private, so INSTANCE is the only one and identity comparison works.
     */
    private UnitResult() {
    }
}
