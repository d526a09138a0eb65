/*
 * An app entry carrying a handler object beside its pin request, slot and label; isSupported
 * always answers true.
 */
package app.ui;

/**
 * An item that a handler object launches.
 */
public class HandlerShortcut extends AppInfo {
    public final Object handler;

    public HandlerShortcut(PinRequest pinRequest, LauncherApp slot, String label, Object handler) {
        super(pinRequest, slot, label, null, null, null, null);
        this.handler = handler;
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}
