package app.ui;

import java.util.concurrent.Executor;

/**
 * Finds out the mobile network type by registering a telephony callback: 10 for 5G
 * non-standalone, 5 (4G) otherwise or when probing fails. executor runs the callback.
 */
public class TelephonyProbe {
    public final Executor executor;
    /**
     * -1 until a callback reports; volatile because the executor's thread writes it.
     */
    public volatile int networkType = -1;

    public TelephonyProbe(Executor executor) {
        this.executor = executor;
    }

    /** Takes the network type the probe settled on (5 when it failed). */
    public void onError(int networkType) {
        this.networkType = networkType;
    }
}
