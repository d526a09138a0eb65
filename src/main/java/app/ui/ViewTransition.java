package app.ui;

/**
 * A view on its way to a target state: 0 no view, 2 visible, 3 gone, 4 hidden (alpha 0 or
 * invisible).
 */
public final class ViewTransition {
    public final TransitionHolder holder;
    /**
     * One of the codes 0, 2, 3 or 4 listed above.
     */
    public final int target;

    public ViewTransition(TransitionHolder holder, int target) {
        this.holder = holder;
        this.target = target;
    }
}
