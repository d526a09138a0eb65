package app.ui;

/**
 * The owner of one queued dialog: the queue that shows it and the options its builder starts
 * from.
 */
public final class DialogScope {
    public final SharedContractImpl queue;
    public final DialogOptions options;

    /**
     * Both parts are fixed for the dialog's life; the options object itself is changed in place by
     * the builder.
     */
    public DialogScope(SharedContractImpl queue, DialogOptions options) {
        this.queue = queue;
        this.options = options;
    }
}
