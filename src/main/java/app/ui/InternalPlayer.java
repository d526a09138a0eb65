/*
 * Handles messages on the playback looper's thread. A set-sources message has its holders, play
 * order, window index and start position copied into volatile fields, so other threads read the
 * latest values. The handler built in the constructor passes each message here.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Collections;
import java.util.List;

/**
 * The part of the player that runs on the playback thread; it takes its orders as messages
 * (17: set the sources).
 */
public final class InternalPlayer implements Handler.Callback {
    public static final int MSG_SET_SOURCES = 17;

    public final PlayerHandler handler;
    public volatile List holders = Collections.emptyList();
    public volatile PlayOrder order;
    public volatile int windowIndex;
    public volatile long positionUs;

    public InternalPlayer(Looper playbackLooper) {
        this.handler = new PlayerHandler(new Handler(playbackLooper, this));
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == MSG_SET_SOURCES) {
            SetSourcesMessage sources = (SetSourcesMessage) message.obj;
            holders = sources.holders;
            order = sources.order;
            windowIndex = sources.windowIndex;
            positionUs = sources.positionUs;
            return true;
        }
        // Returning false for other codes lets the Handler go on to its own handleMessage.
        return false;
    }
}
