package app.ui;

/**
 * The battery state as a source; BatteryMonitor is bound to it through BindingOptions(0).
 */
public interface BatteryStateSource {
}
