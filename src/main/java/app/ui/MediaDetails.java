package app.ui;

/**
 * What kind of media a load was for: its data type and track type.
 */
public final class MediaDetails {
    /**
     * Only stored here, so the meaning of each number depends on whoever creates the details.
     */
    public final int dataType;
    public final int trackType;

    public MediaDetails(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
