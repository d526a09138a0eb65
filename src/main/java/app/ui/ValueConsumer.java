/*
 * Delivers one load event to each MediaEventListener it is given: kind 0 calls onLoadCompleted,
 * and any other kind calls onLoadCanceled. Each call passes the broadcaster's eventType and
 * dispatcher along with the stored LoadDetails and MediaDetails.
 */
package app.ui;

public final class ValueConsumer implements ObjectConsumer {
    public final int kind;
    public final EventBroadcaster source;
    public final LoadDetails callback;
    public final MediaDetails context;

    public ValueConsumer(EventBroadcaster source, LoadDetails callback, MediaDetails context, int kind) {
        this.kind = kind;
        this.source = source;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Each accepted object must be a MediaEventListener, or the cast throws
                // ClassCastException.
                MediaEventListener listener = (MediaEventListener) obj;
                EventBroadcaster eventBroadcaster = this.source;
                listener.onLoadCompleted(eventBroadcaster.eventType, eventBroadcaster.dispatcher, this.callback, this.context);
                return;
            default:
                MediaEventListener listener2 = (MediaEventListener) obj;
                EventBroadcaster eventBroadcaster2 = this.source;
                listener2.onLoadCanceled(eventBroadcaster2.eventType, eventBroadcaster2.dispatcher, this.callback, this.context);
                return;
        }
    }
}
