package app.ui;

import java.util.List;

/**
 * Tells the internal player its new sources, play order and start position.
 */
public final class SetSourcesMessage {
    /**
     * The list is stored by reference, not copied, so later changes by the sender show through.
     */
    public final List holders;
    public final PlayOrder order;
    public final int windowIndex;
    public final long positionUs;

    public SetSourcesMessage(List holders, PlayOrder order, int windowIndex, long positionUs) {
        this.holders = holders;
        this.order = order;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
