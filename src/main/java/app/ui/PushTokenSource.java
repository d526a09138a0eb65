package app.ui;

/**
 * The secondary type that Entry(25) adds to the binding of PushTokenRepository,
 * so that the same instance also resolves under it.
 */
public interface PushTokenSource {
}
