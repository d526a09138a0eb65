package app.ui;

/**
 * The "select apps" button of the music apps introduction (kind 0): turns the music section on and
 * opens the app picker.
 */
public final class SelectAppsClickHandler implements ItemAction, TriFunction {
    public final MediaSectionController controller;
    public final boolean enabled;
    public final int kind;

    public SelectAppsClickHandler(MediaSectionController controller, boolean enabled,
                                  kotlin.coroutines.Continuation completion, int kind) {
        this.controller = controller;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        // A click always opens the picker, whatever enabled and kind hold.
        controller.selectApps(HostActivities.of(host));
        return Defaults.INSTANCE;
    }
}
