package app.ui;

/**
 * A feature's options: whether it is on.
 */
public final class FeatureOptions {
    public final boolean enabled;

    public FeatureOptions(boolean enabled) {
        this.enabled = enabled;
    }
}
