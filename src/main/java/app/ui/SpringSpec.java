package app.ui;

/**
 * A spring's settings: where it comes to rest, its damping ratio (0 oscillates forever, 1 is
 * critically damped) and its stiffness.
 */
public final class SpringSpec {
    public final float finalPosition;
    /**
     * A damping of 0.5 is under 1, so by default the spring overshoots before it settles.
     */
    public float dampingRatio = 0.5f;
    public float stiffness = 1500f;

    public SpringSpec(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public SpringSpec setDampingRatio(float dampingRatio) {
        // Zero is allowed here, meaning it never stops oscillating.
        if (dampingRatio < 0) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        this.dampingRatio = dampingRatio;
        return this;
    }

    public SpringSpec setStiffness(float stiffness) {
        // Zero is refused, unlike damping; both setters return this so they chain.
        if (stiffness <= 0) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        this.stiffness = stiffness;
        return this;
    }
}
