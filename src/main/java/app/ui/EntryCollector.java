package app.ui;

/**
 * Collects labeled entries.
 */
public interface EntryCollector {
    /**
     * One method only, so the collector can be given as a lambda.
     */
    void accept(LabeledEntry entry);
}
