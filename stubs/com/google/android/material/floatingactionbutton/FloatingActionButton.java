// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton: a round button shown and hidden on demand.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

/**
 * Image button that the app shows and hides; hide() makes it GONE here, without animation.
 */
public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * The visibility last set on the user's request.
     */
    public int userSetVisibility = View.VISIBLE;

    /**
     * Sets the visibility from an animation; fromUser records it as the user's choice too.
     */
    public void setInternalVisibility(int visibility, boolean fromUser) {
        super.setVisibility(visibility);
        if (fromUser) {
            userSetVisibility = visibility;
        }
    }

    public boolean isOrWillBeShown() {
        // Only the current visibility; Material also counts a show animation in progress.
        return getVisibility() == View.VISIBLE;
    }
}
