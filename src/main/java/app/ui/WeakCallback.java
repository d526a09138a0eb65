/*
 * A Function whose kind picks one of two actions on the host; both branches return
 * Defaults.INSTANCE.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class WeakCallback implements Function {
    public final int kind;
    public final HostContext host;

    public WeakCallback(HostContext host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                ((Function) input).apply(new WeakReference<>(host));
                return Defaults.INSTANCE;
            default:
                CallbackRequest request = (CallbackRequest) input;
                HostContext context = host;
                MainViewModel viewModel = context.getMainViewModel();
                viewModel.getClass();
                // The host is finished only when tryComplete and canExitOnBack both return false;
                // the getClass call above makes a null view model throw first.
                if (!PlayerUtils.tryComplete(viewModel, null, true, context.getNavigationState(), 1)
                        && !context.canExitOnBack()) {
                    context.finish();
                }
                return Defaults.INSTANCE;
        }
    }
}
