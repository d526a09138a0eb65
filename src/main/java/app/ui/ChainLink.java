package app.ui;

/**
 * One link of a chain of steps: its kind and the link after it.
 */
public final class ChainLink {
    public final int kind;
    /**
     * Final, so a chain can't be relinked once it is built.
     */
    public final ChainLink next;

    public ChainLink(int kind, ChainLink next) {
        this.kind = kind;
        this.next = next;
    }
}
