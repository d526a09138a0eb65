package app.ui;

/**
 * A DAO's write for its entities, which runs on the caller's connection.
 */
public class Holder {
    public final EntityAdapter source;

    /**
     * Keeps the adapter the write goes through; nothing else is held.
     */
    public Holder(EntityAdapter source) {
        this.source = source;
    }
}
