package app.ui;

/**
 * A DAO's write for its entities, which runs on the caller's connection.
 */
public class ListenerHolder {
    public final EntityAdapter source;

    public ListenerHolder(EntityAdapter source) {
        // Held as given; the holder keeps no other state.
        this.source = source;
    }
}
