package app.ui;

/**
 * The location row of the weather settings; a click asks its presenter for a new location.
 */
public class LocationItem {
    /**
     * Typed Object although the constructor takes a LocationPresenter, so callers have to cast it
     * back.
     */
    public final Object presenter;

    public LocationItem(LocationPresenter presenter) {
        this.presenter = presenter;
    }
}
