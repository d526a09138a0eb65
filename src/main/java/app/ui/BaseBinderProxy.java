package app.ui;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the app's binder proxies: the remote binder, its interface descriptor and which
 * interface of the app's (kind) it stands for.
 */
public abstract class BaseBinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int kind;

    public BaseBinderProxy(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
