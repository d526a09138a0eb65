package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * What a coordinator layout child does in response to its layout; subclasses named in layout
 * attributes need a public (Context, AttributeSet) constructor.
 */
public abstract class Behavior {
    /**
     * The layout params this behaviour was attached to, or null.
     */
    public CoordinatorLayoutParams layoutParams;

    public Behavior() {
    }

    /**
     * Needed by behaviours named in layout attributes; the attributes are not read here.
     */
    public Behavior(Context context, AttributeSet attrs) {
    }

    /**
     * Called once the layout params that hold this behaviour have read all their attributes.
     */
    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
        // Replaced on every attach, so this holds the last params it was given.
        this.layoutParams = params;
    }
}
