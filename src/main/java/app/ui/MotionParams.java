package app.ui;

/**
 * The parameters of a motion: its damping ratio, its stiffness level and its delay.
 */
public class MotionParams {
    public float dampingRatio;
    public int stiffnessLevel;
    public int delay;

    /**
     * No range checks; all three values are stored exactly as given.
     */
    public void configure(float dampingRatio, int stiffnessLevel, int delay) {
        this.dampingRatio = dampingRatio;
        this.stiffnessLevel = stiffnessLevel;
        this.delay = delay;
    }
}
