package app.ui;

/**
 * The radii of a display's four rounded corners, in pixels; 0 where a corner is square.
 */
public class CornerRadii {
    public final float topLeft;
    public final float topRight;
    public final float bottomLeft;
    public final float bottomRight;

    /**
     * The argument order is the top pair then the bottom pair, left before right, not clockwise.
     */
    public CornerRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
