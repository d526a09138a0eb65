package app.ui;

/**
 * How the parts of a media source are combined for loading.
 */
public class Spec {
}
