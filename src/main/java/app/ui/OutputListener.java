package app.ui;

/**
 * Listens to the frames a video sink outputs.
 */
public interface OutputListener {
}
