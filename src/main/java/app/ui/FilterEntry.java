package app.ui;

/**
 * A queued piece of work with the constraints it asks for.
 */
public final class FilterEntry {
    public final BlockDetails blockDetails;

    /**
     * The details are fixed at construction; nothing here changes them.
     */
    public FilterEntry(BlockDetails blockDetails) {
        this.blockDetails = blockDetails;
    }
}
