package app.ui;

/**
 * Stands for null inside state cells, which never store null itself.
 */
public final class NullMarker {
    /**
     * The sole instance; the private constructor lets checks compare by identity.
     */
    public static final NullMarker VALUE = new NullMarker();

    private NullMarker() {
    }
}
