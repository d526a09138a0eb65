/*
 * Wraps an IBinder and its descriptor string so they can be handed out as an IInterface, and
 * asBinder returns the wrapped binder.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
