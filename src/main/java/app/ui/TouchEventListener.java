/*
 * Touch handler contract: enabling, choosing events to intercept, and handling them.
 */
package app.ui;

import android.view.MotionEvent;

public interface TouchEventListener {
	void setEnabled(boolean enabled);

	boolean shouldIntercept(MotionEvent event);

	void handleTouch(MotionEvent event);
}
