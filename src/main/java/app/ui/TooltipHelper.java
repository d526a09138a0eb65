package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Tooltips before API 26: shows the text in a popup under the view on a long click, or after a
 * hover pause, and hides it after a while, on hover exit or when the view leaves its window.
 * At most one tooltip waits (pendingHandler) and one shows (activeHandler) at a time.
 */
public class TooltipHelper implements View.OnLongClickListener, View.OnHoverListener, View.OnAttachStateChangeListener {
    /**
     * Static, so at most one tooltip waits and one shows across all views.
     */
    public static TooltipHelper pendingHandler;
    public static TooltipHelper activeHandler;

    public final View anchorView;
    public final CharSequence text;
    private PopupWindow popup;
    /**
     * A delayed show always counts as a hover, so it gets the 15-second timeout.
     */
    private final Runnable showRunnable = () -> show(false);
    private final Runnable hideRunnable = this::hide;

    public TooltipHelper(View anchorView, CharSequence text) {
        this.anchorView = anchorView;
        this.text = text;
        // This replaces any long-click and hover listeners the view already had.
        anchorView.setOnLongClickListener(this);
        anchorView.setOnHoverListener(this);
    }

    /** Makes handler the one waiting to show (none when null), dropping the one waiting before. */
    public static void setPendingHandler(TooltipHelper handler) {
        // The earlier waiting show is cancelled first, so only one timer is ever pending.
        if (pendingHandler != null) {
            pendingHandler.anchorView.removeCallbacks(pendingHandler.showRunnable);
        }
        pendingHandler = handler;
        if (handler != null) {
            // A hover waits as long as a long press would before the tooltip shows.
            handler.anchorView.postDelayed(handler.showRunnable, ViewConfiguration.getLongPressTimeout());
        }
    }

    @Override
    public boolean onLongClick(View view) {
        show(true);
        // Consuming the long click keeps other long-click actions from running.
        return true;
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
            // The check keeps each hover move from restarting the delay, or showing a tooltip that
            // is already up.
            if (view.isEnabled() && popup == null && pendingHandler != this) {
                setPendingHandler(this);
            }
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
            hide();
        }
        // Returning false lets the view still handle hover events itself.
        return false;
    }

    /** Shows the tooltip, for 2.5 seconds after a touch or 15 seconds after a hover. */
    public void show(boolean fromTouch) {
        // A detached view has no window to anchor a popup to, so nothing shows and no state
        // changes.
        if (!anchorView.isAttachedToWindow()) {
            return;
        }
        // This also cancels this helper's own hover delay, so a long click doesn't show the
        // tooltip twice.
        setPendingHandler(null);
        // The previous tooltip is hidden so that only one shows at a time.
        if (activeHandler != null) {
            activeHandler.hide();
        }
        activeHandler = this;
        TextView label = new TextView(anchorView.getContext());
        label.setText(text);
        popup = new PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAsDropDown(anchorView);
        // Removed again in hide, so the tooltip goes away when the view leaves its window.
        anchorView.addOnAttachStateChangeListener(this);
        // An earlier hide timer is dropped, so the timeout counts from now.
        anchorView.removeCallbacks(hideRunnable);
        anchorView.postDelayed(hideRunnable, fromTouch ? 2500 : 15000);
    }

    public void hide() {
        // Only the active helper owns the popup and the attach listener.
        if (activeHandler == this) {
            activeHandler = null;
            if (popup != null) {
                popup.dismiss();
                popup = null;
            }
            anchorView.removeOnAttachStateChangeListener(this);
        }
        // A hover exit before the delay ends cancels the waiting show.
        if (pendingHandler == this) {
            setPendingHandler(null);
        }
        anchorView.removeCallbacks(hideRunnable);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        hide();
    }
}
