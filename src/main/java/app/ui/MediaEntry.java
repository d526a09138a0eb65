package app.ui;

/**
 * One item of media to play: its id and where it is loaded from.
 */
public final class MediaEntry {
    public final String mediaId;
    public final MediaConfig config;

    public MediaEntry(String mediaId, MediaConfig config) {
        this.mediaId = mediaId;
        this.config = config;
    }

    @Override
    public String toString() {
        // Only the id is shown; the config is left out.
        return "MediaEntry(" + mediaId + ")";
    }
}
