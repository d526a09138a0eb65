package app.ui;

/**
 * What a clock listener updates; parentItem is the view (or other owner) it belongs to.
 */
public class ClockPresenter {
    /**
     * This is typed Object, so owners other than views can be stored.
     */
    public final Object parentItem;

    public ClockPresenter(Object parentItem) {
        this.parentItem = parentItem;
    }
}
