package app.ui;

/**
 * What a request asks for.
 */
public interface RequestSpec {
}
