package app.ui;

/**
 * A queued event of a kind, with an optional payload; urgent entries go to the front.
 */
public class QueueEntry extends QueueEvent {
    public final int kind;
    public final boolean urgent;
    /**
     * The only mutable field; it stays null when the event carries no payload.
     */
    public Object payload;

    public QueueEntry(int kind, boolean urgent) {
        this.kind = kind;
        this.urgent = urgent;
    }
}
