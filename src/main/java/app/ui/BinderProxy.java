/*
 * Final RemoteService implementation that passes its binder, descriptor and kind straight to
 * BaseBinderProxy.
 */
package app.ui;

import android.os.IBinder;

public final class BinderProxy extends BaseBinderProxy implements RemoteService {
    public BinderProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
