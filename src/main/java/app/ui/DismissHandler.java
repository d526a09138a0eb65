package app.ui;

/**
 * The cancel button of the music apps introduction (kind 0): records that it was seen.
 */
public final class DismissHandler implements ItemAction, TriFunction {
    public final MediaSectionController controller;
    public final int kind;

    public DismissHandler(MediaSectionController controller, kotlin.coroutines.Continuation completion, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        // The host, the view and the continuation are not read; every call records the intro as
        // seen.
        controller.dismissIntro();
        return Defaults.INSTANCE;
    }
}
