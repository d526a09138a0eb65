// Stand-in for com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton: a button with a label that extends and shrinks.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

/**
 * Button whose label shows when extended and hides when shrunk.
 */
public class ExtendedFloatingActionButton extends Button {
    /**
     * Whether the button shows its label; shrinking clears it and extending sets it.
     */
    public boolean extended = true;
    private CharSequence label;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs a change: 0 extends, 1 shrinks, 2 shows, 3 hides. The callback, if any, is a Runnable
     * run when the change is done.
     */
    public void performMotion(int strategy, Object callback) {
        // Applied at once and the callback runs right away; Material animates these changes and
        // calls back when they finish.
        switch (strategy) {
            case 0:
                if (label != null) {
                    setText(label);
                }
                extended = true;
                break;
            case 1:
                if (getText() != null && getText().length() > 0) {
                    label = getText();
                }
                setText("");
                extended = false;
                break;
            case 2:
                setVisibility(View.VISIBLE);
                break;
            default:
                setVisibility(View.GONE);
                break;
        }
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }

    public void extend() {
        performMotion(0, null);
    }

    public void shrink() {
        performMotion(1, null);
    }

    public void show() {
        performMotion(2, null);
    }

    public void hide() {
        performMotion(3, null);
    }

    public boolean isExtended() {
        return extended;
    }

    /**
     * Animation state: 0 none, 1 hiding, 2 showing.
     */
    public int animState;
    /**
     * Set once a change has been applied at once instead of animated.
     */
    public boolean motionApplied;
    /**
     * Size when collapsed to the icon; -1 means worked out from the padding and icon size.
     */
    public int collapsedSize = -1;

    private int iconSize() {
        return Math.round(24 * getResources().getDisplayMetrics().density);
    }

    /**
     * The collapsed width and height: the icon with the smaller of the side paddings around it.
     */
    public int getCollapsedSize() {
        if (collapsedSize >= 0) {
            return collapsedSize;
        }
        return Math.min(getPaddingStart(), getPaddingEnd()) * 2 + iconSize();
    }

    /**
     * The padding on each side of the icon when collapsed.
     */
    public int getCollapsedPadding() {
        return (getCollapsedSize() - iconSize()) / 2;
    }
}
