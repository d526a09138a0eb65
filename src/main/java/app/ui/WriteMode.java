package app.ui;

/**
 * Where a transcoding write sends the codec's bytes: DEFAULT drops them, since only the write's
 * response is wanted.
 */
public enum WriteMode implements Output {
    DEFAULT;

    /**
     * Discards every byte; offset and length are never checked.
     */
    @Override
    public void write(byte[] bytes, int offset, int length) {
    }
}
