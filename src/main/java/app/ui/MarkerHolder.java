package app.ui;

/**
 * Holds the marker a value source supplied.
 */
public final class MarkerHolder {
    /**
     * The marker as the source supplied it; stored unchanged.
     */
    public final Marker marker;

    public MarkerHolder(Marker marker) {
        this.marker = marker;
    }
}
