package app.ui;

/**
 * A feature's settings source; its options say whether the feature is on.
 */
public interface FeatureSource {
    FeatureOptions options();
}
