package app.ui;

/**
 * What flushing a stream codec gave: how many bytes it wrote and their checksum.
 */
public final class FlushResult {
    public final int length;
    public final int checksum;

    public FlushResult(int length, int checksum) {
        this.length = length;
        this.checksum = checksum;
    }
}
