package app.ui;

/**
 * A DAO's write for its entities, which runs on the caller's connection.
 */
public class Collector {
    public final EntityAdapter source;

    public Collector(EntityAdapter source) {
        // The source is held as given, neither copied nor checked for null.
        this.source = source;
    }
}
