package app.ui;

/**
 * A service provider found on the class path (via ServiceLoader); each enabled one gets its own
 * HttpService.
 */
public abstract class ProviderEntry {
    /**
     * Whether the provider is to be used.
     */
    public boolean isEnabled() {
        // Every provider is enabled unless a subclass overrides this.
        return true;
    }
}
