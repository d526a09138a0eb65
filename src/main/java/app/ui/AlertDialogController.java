/*
 * Holds the state of an alert dialog: layout resource ids read once from the theme's
 * alertDialogStyle, the dialog and its window, and public view fields (title, message, icon,
 * buttons, list, scroll view) that other code fills in later. The constructor requests
 * FEATURE_NO_TITLE on the dialog's window, and Android accepts requestFeature only before content
 * is added, so the controller must be built before the dialog sets its content view. Two static
 * helpers choose which panel goes into the layout and switch the scroll indicators on or off.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public AlertController$RecycleListView listView;
    public Drawable icon;
    public Button neutralButton;
    public CharSequence title;
    public final int listLayoutId;
    public final DialogHolder dialogHolder;
    public final BaseDialog dialogInterface;
    public ListAdapter listAdapter;
    public final boolean showTitle;
    public final int customLayoutId;
    public final int buttonPanelLayoutId;
    public final DialogHandler eventHandler;
    public final int itemLayoutId;
    public Button negativeButton;
    public View customView;
    public final Context context;
    public int checkedItem;
    public NestedScrollView scrollView;
    public TextView titleView;
    public TextView messageView;
    public ImageView iconView;
    public Button positiveButton;
    public final Window window;

    public AlertDialogController(final Context context, final BaseDialog dialogInterface, final Window window) {
        // -1 is outside every adapter position, so the controller starts with no list item
        // checked.
        this.checkedItem = -1;
        this.eventHandler = new DialogHandler(1, this);
        this.context = context;
        this.dialogInterface = dialogInterface;
        this.window = window;
        final DialogHolder dialogHolder = new DialogHolder();
        // The holder reaches the dialog only through a weak reference, so keeping the holder does
        // not by itself keep the dialog reachable.
        dialogHolder.dialogInterface = new WeakReference(dialogInterface);
        this.dialogHolder = dialogHolder;
        // Each getter below reads an index of AlertDialogStyleable.styleable and falls back to 0
        // (no resource) when the style leaves the attribute unset.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, AlertDialogStyleable.styleable, R.attr.alertDialogStyle, 0);
        this.buttonPanelLayoutId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.listLayoutId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.customLayoutId = obtainStyledAttributes.getResourceId(7, 0);
        this.itemLayoutId = obtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // Recycle only after every read, because a recycled TypedArray can no longer be queried.
        obtainStyledAttributes.recycle();
        dialogInterface.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * With no custom panel the default is returned. Otherwise the default is first detached from
     * its parent and the custom panel is returned. A ViewStub is inflated in either case, so a
     * stub custom panel with a default TextView yields the stub's inflated layout, and the
     * TextView leaves the hierarchy.
     */
    public static ViewGroup prepareCustomView(final View customPanel, final View defaultPanel) {
        if (customPanel == null) {
            return (ViewGroup)((defaultPanel instanceof ViewStub) ? ((ViewStub)defaultPanel).inflate() : defaultPanel);
        }
        if (defaultPanel != null) {
            final ViewParent parent = defaultPanel.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(defaultPanel);
            }
        }
        return (ViewGroup)((customPanel instanceof ViewStub) ? ((ViewStub)customPanel).inflate() : customPanel);
    }

    /**
     * Each indicator is visible only while the content can still scroll its way (-1 toward the
     * top, 1 toward the bottom), and a null indicator is skipped.
     */
    public static void updateScrollIndicators(final View content, final View indicatorUp, final View indicatorDown) {
        if (indicatorUp != null) {
            indicatorUp.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (indicatorDown != null) {
            indicatorDown.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
