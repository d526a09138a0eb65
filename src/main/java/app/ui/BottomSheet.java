package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;

/**
 * Shows a built sheet at the bottom of an activity: its title, rows, content view and buttons.
 * Row clicks update the rows' check state and run their callbacks; closing the sheet tells the
 * queue, which completes its model.
 */
public class BottomSheet extends ScopedComponent {
    /** The activity the sheet shows in, which also starts activities for it. */
    public final Activity target;
    /**
     * The queue and model are null for a layout sheet.
     */
    public final SharedContractImpl queue;
    public final SheetModel model;
    public final SheetBuilder builder;
    public final Dialog dialog;
    public final LinearLayout root;
    public final TextView titleView;
    public final LinearLayout rowsView;
    public View contentView;
    /** Every button shown, in order; the default OK button comes last. */
    public final ArrayList<Button> buttons = new ArrayList<>();
    /** Set when a positive button closed the sheet. */
    public boolean confirmed;
    /**
     * Guards onClosed, which both the dismiss listener and dismiss can reach, so it runs once.
     */
    public boolean closed;

    public BottomSheet(Activity target, SharedContractImpl queue, SheetModel model, SheetBuilder builder) {
        this.target = target;
        this.queue = queue;
        this.model = model;
        this.builder = builder;
        dialog = new Dialog(target);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // For example, at density 2.0 this is 32 pixels.
        int pad = dp(16);
        root = new LinearLayout(target);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(target);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // The badge is prepended only when the title was set explicitly.
        titleView.setText(builder.titleSet ? ProBadge.prepend(target, builder.title) : builder.title);
        root.addView(titleView);
        rowsView = new LinearLayout(target);
        rowsView.setOrientation(LinearLayout.VERTICAL);
        // Row views are added in the order of builder.options; setChecked relies on this to find a
        // row's view by its index.
        for (SheetRow row : builder.options) {
            rowsView.addView(row.createView(this, rowsView));
        }
        ScrollView scroll = new ScrollView(target);
        scroll.addView(rowsView);
        // Height 0 with weight 1 lets the rows take the space left by the title, content and
        // buttons.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (builder.contentLayoutId != 0) {
            contentView = LayoutInflater.from(target).inflate(builder.contentLayoutId, root, false);
            root.addView(contentView);
        }
        LinearLayout row = new LinearLayout(target);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.END);
        for (SheetButton button : builder.buttons) {
            // Only a POSITIVE button marks the sheet confirmed.
            addButton(row, button.text, v -> press(button.action, button.role == ButtonRole.POSITIVE, v));
        }
        // The OK button is added only for checkbox multi-select rows, and after the builder's
        // buttons, so it comes last.
        if (builder.showPositive && hasMultiSelect()) {
            addButton(row, target.getText(R.string.button_okay), v -> press(null, true, v));
        }
        root.addView(row);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(builder.dismissible);
        // Runs onClosed however the dialog closes, including back and outside touches.
        dialog.setOnDismissListener(d -> onClosed());
    }

    /** A layout sheet's inflated layout, its context, params and primary button colour. */
    public View rootView;
    public android.content.Context baseContext;
    public PurchaseParams params;
    public int buttonStyle;

    /**
     * A sheet that shows a layout instead of built rows (a purchase prompt); bindViews fills the
     * layout when the sheet is shown. It is not in the dialog queue.
     */
    public BottomSheet(HostContext host, PurchaseParams params, int layoutRes) {
        this.target = host;
        this.queue = null;
        this.model = null;
        this.builder = null;
        this.params = params;
        this.baseContext = host;
        TypedValue accent = new TypedValue();
        // accent.data holds the colour only when the theme resolves colorAccent; otherwise the
        // fixed fallback is used.
        this.buttonStyle = host.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true) ? accent.data : 0xFF6200EE;
        dialog = new Dialog(host);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(host);
        root.setOrientation(LinearLayout.VERTICAL);
        // This form has no title or rows views, so methods that use builder must not run on it.
        titleView = null;
        rowsView = null;
        rootView = LayoutInflater.from(host).inflate(layoutRes, root, false);
        root.addView(rootView);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setOnDismissListener(d -> onClosed());
    }

    /** Fills a layout sheet's views; called when it is shown. */
    public void bindViews() {
    }

    private boolean hasMultiSelect() {
        for (SheetRow row : builder.options) {
            if (row instanceof OptionItem && ((OptionItem) row).style != null && ((OptionItem) row).style.isMultiSelect
                    && ((OptionItem) row).layoutRes == R.layout.dialog_sheet_tile_checkbox) {
                return true;
            }
        }
        return false;
    }

    private void addButton(LinearLayout row, CharSequence text, View.OnClickListener listener) {
        Button button = new Button(target);
        button.setText(text);
        button.setOnClickListener(listener);
        row.addView(button);
        buttons.add(button);
    }

    private int dp(int value) {
        return Math.round(value * target.getResources().getDisplayMetrics().density);
    }

    /** Shows the sheet, then binds its content view. */
    public void show() {
        // A layout sheet binds its views before showing and has no model to mark active.
        if (builder == null) {
            bindViews();
            dialog.show();
            return;
        }
        dialog.show();
        model.active = true;
        if (builder.contentView != null && contentView != null) {
            bindContent(builder.contentView, contentView);
        }
    }

    /**
     * Handles a row click: a multi-select row toggles, any other selectable row becomes the one
     * checked row of its group; then the row's action, its watchers and the sheet's click handler
     * run, each with (row, view, checked).
     */
    public void onRowClicked(OptionItem item, View view) {
        // Caret-indicator rows never change their check state.
        boolean selectable = item.layoutRes != R.layout.dialog_sheet_tile_caret_indicator;
        boolean before = item.checked;
        if (selectable) {
            if (item.style != null && item.style.isMultiSelect) {
                item.checked = !item.checked;
            } else {
                // The group is every row with the same ToggleStyle instance, compared by
                // reference; rows with a null style form one group.
                for (SheetRow row : builder.options) {
                    if (row instanceof OptionItem && row != item && ((OptionItem) row).style == item.style) {
                        setChecked((OptionItem) row, false);
                    }
                }
                // Clicking a row that is already checked leaves it checked, so the watchers below
                // do not run.
                item.checked = true;
            }
            // Brings the row's view in line with the new state, for both branches.
            setChecked(item, item.checked);
        }
        Boolean checked = Boolean.valueOf(item.checked);
        if (item.action != null) {
            // The action runs on every click, even when the state did not change.
            runRow(item.action, item, view, checked);
        }
        // Watcher and listener run only when the check state actually changed.
        if (before != item.checked) {
            if (item.watcher != null) {
                item.watcher.invoke(item, view, checked);
            }
            if (item.listener != null) {
                item.listener.invoke(item, view, checked);
            }
        }
        if (builder.closeHandler != null) {
            runRow(builder.closeHandler, item, view, checked);
        }
        // Closes only after every callback has run.
        if (builder.dismissOnTouch) {
            dismiss();
        }
    }

    private void runRow(Object callback, OptionItem item, View view, Boolean checked) {
        // TriFunction is tried first; a ContinuationFunction gets no view; anything else goes to
        // run with the view.
        if (callback instanceof TriFunction) {
            ((TriFunction) callback).invoke(item, view, checked);
        } else if (callback instanceof ContinuationFunction) {
            ((ContinuationFunction) callback).create(item, checked);
        } else {
            run(callback, view);
        }
    }

    private void setChecked(OptionItem item, boolean checked) {
        item.checked = checked;
        // Row i's view is child i of rowsView; when no view matches, only the flag changes.
        int position = builder.options.indexOf(item);
        View rowView = position >= 0 && position < rowsView.getChildCount() ? rowsView.getChildAt(position) : null;
        View indicator = rowView != null ? rowView.findViewById(R.id.indicator) : null;
        if (indicator instanceof CompoundButton) {
            ((CompoundButton) indicator).setChecked(checked);
        }
        if (rowView != null) {
            rowView.setActivated(checked);
        }
    }

    /** The keys of the checked rows, in row order. */
    public ArrayList<Object> checkedKeys() {
        ArrayList<Object> keys = new ArrayList<>();
        for (SheetRow row : builder.options) {
            if (row instanceof OptionItem && ((OptionItem) row).checked) {
                keys.add(((OptionItem) row).key);
            }
        }
        return keys;
    }

    /** Runs a button's callback, then closes the sheet; a positive button confirms it. */
    public void press(Object callback, boolean positive, View view) {
        // The callback runs before dismiss, while the sheet is still open.
        if (callback != null) {
            run(callback, view);
        }
        if (positive) {
            // Must be set before dismiss, because onClosed reads it to decide the result.
            confirmed = true;
        }
        dismiss();
    }

    public void dismiss() {
        // When the dialog is not showing, no dismiss listener will fire, so onClosed is called
        // directly.
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            onClosed();
        }
    }

    private void onClosed() {
        if (closed) {
            return;
        }
        closed = true;
        // A layout sheet has no model or queue to report to.
        if (model == null) {
            cancelScope();
            return;
        }
        // Null for any close that is not confirmed; an empty list when confirmed with nothing
        // checked.
        model.result = confirmed ? checkedKeys() : null;
        // The scope is cancelled before the queue hears of the close.
        cancelScope();
        queue.onClosed(this, model);
    }
}
