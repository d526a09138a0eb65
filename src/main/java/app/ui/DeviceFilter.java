package app.ui;

/**
 * Decides which device features apply.
 */
public class DeviceFilter {

    /** Told when the device state the filter decides on changes. */
    public final BindingListeners listeners = new BindingListeners();
}
