/*
 * Continuation frame for a suspended launch call, keeping its context, contract, request code,
 * executable, timeout and package name across suspension points.
 */
package app.ui;

import android.content.Context;

public final class LaunchSuspendState extends BaseContinuation {
    public final LaunchHost launchHost;
    public Context context;
    public SharedContract sharedContract;
    public int requestCode;
    public Executable executable;
    public int timeout;
    public String packageName;
    public int flags;
    public Object result;

    public LaunchSuspendState(LaunchHost launchHost, BaseContinuation continuation) {
        super(continuation);
        this.launchHost = launchHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of flags is set before launch is re-entered with null and zero arguments and
        // this frame last.
        this.flags |= Integer.MIN_VALUE;
        return this.launchHost.launch(null, null, 0, 0, null, this);
    }
}
