package app.ui;

/**
 * Shows dialogs through the app's dialog queue.
 */
public class DialogHostImpl implements DialogHost {
    public final SharedContractImpl queue;

    public DialogHostImpl(SharedContractImpl queue) {
        this.queue = queue;
    }

    @Override
    public TitleModel showDialog(Function block) {
        return queue.fetch(null, block);
    }

    /** Closes the dialog if it is on turn, or drops it from the line. */
    @Override
    public void dismissDialog(TitleModel dialog, boolean animate) {
        // This is an identity comparison, so only the exact model being shown is closed.
        if (queue.current() == dialog) {
            // animate is not read: closing the current dialog looks the same either way.
            queue.reset(null, null);
        } else {
            // A dialog that was never queued or is already gone is simply not found, and nothing
            // else happens.
            queue.pending.remove(dialog);
        }
    }

    @Override
    public DialogHostState getState() {
        // Active exactly while the queue has a current dialog; queued dialogs alone do not count.
        return new DialogHostState(queue.current() != null);
    }
}
