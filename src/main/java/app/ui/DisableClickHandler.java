/*
 * A permission prompt's disable action: when invoked it turns the request's feature off through
 * FeatureToggle and returns Defaults.INSTANCE.
 */
package app.ui;

/**
 * The disable button of a permission prompt (kind 0): turns the feature off.
 */
public final class DisableClickHandler implements ItemAction, TriFunction {
    public final boolean enabled;
    public final PermissionRequest request;
    public final int kind;

    public DisableClickHandler(boolean enabled, PermissionRequest request, kotlin.coroutines.Continuation completion, int kind) {
        this.enabled = enabled;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        // Always passes false, whatever enabled holds, so invoking it twice leaves the feature
        // off.
        FeatureToggle.set(host, request, false);
        return Defaults.INSTANCE;
    }
}
