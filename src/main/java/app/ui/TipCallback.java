package app.ui;

/**
 * The owner of a tip item: it gets the item's request state and is told when the tip was acted
 * on, after which the tip is done.
 */
public class TipCallback extends ItemOwner implements TagHandler {
    public boolean handled;

    public TipCallback(SummaryState state) {
        super(state);
    }

    @Override
    public void handle(RequestType tag, ItemKey key) {
        // Any tag and key mark the tip handled. Nothing here resets the flag.
        handled = true;
    }
}
