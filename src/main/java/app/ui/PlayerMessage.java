package app.ui;

import android.os.Message;

/**
 * A message for the internal player, sent to its handler by send.
 */
public final class PlayerMessage {
    public final Message message;

    public PlayerMessage(Message message) {
        this.message = message;
    }

    /**
     * Delivers the message to the handler it was obtained from; send each message only once.
     */
    public void send() {
        message.sendToTarget();
    }
}
