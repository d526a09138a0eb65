package app.ui;

/**
 * What a media load fetched: its task id, where from, and how many bytes.
 */
public final class LoadDetails {
    public final long taskId;
    public final String uri;
    /**
     * long, so counts above Integer.MAX_VALUE, about 2.1 billion, still fit.
     */
    public final long bytesLoaded;

    public LoadDetails(long taskId, String uri, long bytesLoaded) {
        this.taskId = taskId;
        this.uri = uri;
        this.bytesLoaded = bytesLoaded;
    }
}
