package app.ui;

/**
 * Marks the kind of format a builder collects (1: a format of one java.time value).
 */
public final class FormatBuffer {
    /**
     * Only 1 is described: a format of one java.time value.
     */
    public final int kind;

    public FormatBuffer(int kind) {
        this.kind = kind;
    }
}
