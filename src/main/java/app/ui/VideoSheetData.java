package app.ui;

/**
 * The video that a sheet's video content plays.
 */
public interface VideoSheetData {
    /** The address of the video stream. */
    String getUrl();
}
