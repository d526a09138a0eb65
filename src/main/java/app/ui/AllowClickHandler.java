package app.ui;

/**
 * The enable button of a permission prompt: turns the feature on and closes the dialog.
 */
public final class AllowClickHandler implements ItemAction, TriFunction {
    public final PermissionRequest request;
    public final boolean enabled;

    public AllowClickHandler(PermissionRequest request, boolean enabled, kotlin.coroutines.Continuation completion) {
        this.request = request;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        FeatureToggle.set(host, request, true);
        // Only a HostFragment host is dismissed. Any other host keeps its dialog open after the
        // feature is set.
        if (host instanceof HostFragment) {
            ((HostFragment) host).dismiss();
        }
        return Defaults.INSTANCE;
    }
}
