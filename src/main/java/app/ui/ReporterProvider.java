package app.ui;

/**
 * Gives the reporter that launches are reported to.
 */
public class ReporterProvider {
    /**
     * Fixed at construction; getReporter always returns this same instance.
     */
    public final LaunchReporter reporter;

    public ReporterProvider(LaunchReporter reporter) {
        this.reporter = reporter;
    }

    public LaunchReporter getReporter() {
        return reporter;
    }
}
