package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver that hands each broadcast to its owner; kind 1 passes it to a
 * MenuReceiverBase's handleEvent.
 */
public final class EventReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public EventReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The kind given at construction decides the owner's type. An unknown kind throws on the
        // first broadcast instead of dropping it silently.
        switch (kind) {
            case 1:
                ((MenuReceiverBase) owner).handleEvent();
                return;
            default:
                throw new IllegalStateException("Unknown receiver kind " + kind);
        }
    }
}
