package app.ui;

/**
 * Runs when the clock text changes; its presenter tells whose view it updates.
 */
public interface ClockListener extends Runnable {
    /**
     * The presenter names the owning view, so a listener can be matched to it.
     */
    ClockPresenter getPresenter();
}
