package app.ui;

import android.content.Context;

/**
 * Builds a screen's system service on first use; kind 7 is the input method manager.
 */
public final class IndexedInitializer implements Executable {
    public final int kind;
    public final HostContext host;

    public IndexedInitializer(int kind, HostContext host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object create() {
        // Every kind gets the input method service from the host, whatever kind holds.
        switch (kind) {
            default:
                return host.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }
}
