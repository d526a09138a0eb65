package app.ui;

/**
 * Told when a charger is plugged in (true) or out (false).
 */
public interface PowerListener {
    /**
     * connected is true only for ACTION_POWER_CONNECTED.
     */
    void onPowerChanged(boolean connected);
}
