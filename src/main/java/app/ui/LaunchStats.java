package app.ui;

/**
 * Launch statistics: the recorder that counts launches.
 */
public class LaunchStats {
    /**
     * Declared as Object, though the constructor only ever stores a LaunchRecorder.
     */
    public final Object recorder;

    public LaunchStats(LaunchRecorder recorder) {
        this.recorder = recorder;
    }
}
