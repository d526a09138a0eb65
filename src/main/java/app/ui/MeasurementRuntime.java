package app.ui;

/**
 * The measurement runtime's parts that config loading uses: its event log.
 */
public final class MeasurementRuntime {
    public final DiagnosticLog eventLog;

    public MeasurementRuntime(DiagnosticLog eventLog) {
        this.eventLog = eventLog;
    }

    /** Throws IllegalStateException when the log was not created. */
    public static void checkReady(DiagnosticLog log) {
        // A null log means the component was not created, so the call fails early instead of
        // later.
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
