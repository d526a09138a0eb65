package app.ui;

/**
 * Hands a shown screen to a guide callback. Kind 6 marks the screen's guide step done, then runs
 * the callback.
 */
public final class GuideCallbackAdapter implements Function {
    public final int kind;
    public final Function callback;
    public final ScreenGuideImpl guide;

    public GuideCallbackAdapter(int kind, Function callback, ScreenGuideImpl guide) {
        this.kind = kind;
        this.callback = callback;
        this.guide = guide;
    }

    @Override
    public Object apply(Object screen) {
        switch (kind) {
            // Every kind takes this path: the screen is marked completed before the callback runs,
            // so the callback already sees it done.
            default:
                guide.completed.add((Screen) screen);
                return callback.apply(screen);
        }
    }
}
