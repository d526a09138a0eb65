package app.ui;

/**
 * What items launch with: context, scope, error handling and the launch services.
 */
public interface LaunchEnvironment {
}
