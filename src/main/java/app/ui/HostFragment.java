package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;

/**
 * Shows one loaded dialog in an activity as a plain Android dialog: its title, message, content
 * view and buttons. Button callbacks run on this fragment's scope; closing the dialog tells the
 * queue, which completes its model.
 */
public class HostFragment extends ScopedFragment {
    public final Activity activity;
    public final SharedContractImpl queue;
    public final LoadedDialog loaded;
    public final Dialog dialog;
    public final LinearLayout root;
    public final TextView titleView;
    public TextView messageView;
    public View contentView;
    public Button positiveButton;
    public Button negativeButton;
    /** Every button shown, in order: negative, extra buttons, positive. */
    public final ArrayList<Button> buttons = new ArrayList<>();
    /** The buttons that confirm the dialog: the positive one and extra filled ones. */
    public final ArrayList<Button> confirmButtons = new ArrayList<>();
    /**
     * Set once by onClosed and never reset.
     */
    public boolean closed;

    public HostFragment(Activity activity, SharedContractImpl queue, LoadedDialog loaded) {
        this.activity = activity;
        this.queue = queue;
        this.loaded = loaded;
        DialogBuilderResult state = loaded.state;
        dialog = new Dialog(activity);
        // No system title bar; the title is drawn by titleView inside root.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(24);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Bottom padding is only 8 dp, below the button row.
        root.setPadding(pad, pad, pad, dp(8));
        titleView = new TextView(activity);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setText(state.fullTitle);
        root.addView(titleView);
        // Without a message no view is made and messageView stays null.
        if (state.message != null) {
            messageView = new TextView(activity);
            messageView.setPadding(0, dp(12), 0, 0);
            messageView.setText(state.message);
            // Links in the message are clickable only when allowed.
            if (state.allowLinksInMessage) {
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            messageView.setTextIsSelectable(state.isMessageSelectable);
            root.addView(messageView);
        }
        // 0 means no content view; contentView then stays null and getInputText returns null.
        if (state.contentViewLayoutRes != 0) {
            contentView = LayoutInflater.from(activity).inflate(state.contentViewLayoutRes, root, false);
            root.addView(contentView);
        }
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Buttons line up at the end edge, which is the left in right-to-left layouts.
        row.setGravity(Gravity.END);
        row.setPadding(0, dp(16), 0, 0);
        // Added first, so it sits before the extra and positive buttons in the row and in buttons.
        if (state.negativeButtonText != null) {
            negativeButton = addButton(row, state.negativeButtonText,
                    v -> press(state.onNegativeButtonPressed, state.closeOnNegativeButtonPress, v));
        }
        // Extra buttons always close the dialog after their action; only POSITIVE ones become
        // confirm buttons.
        for (SheetButton extra : loaded.scope.options.buttons) {
            Button button = addButton(row, extra.text, v -> press(extra.action, true, v));
            if (extra.role == ButtonRole.POSITIVE) {
                confirmButtons.add(button);
            }
        }
        if (state.positiveButtonText != null) {
            positiveButton = addButton(row, state.positiveButtonText,
                    v -> press(state.onPositiveButtonPressed, state.closeOnPositiveButtonPress, v));
        } else if (loaded.model.showOk && loaded.scope.options.buttons.isEmpty()) {
            // Without a positive button of its own the dialog gets an OK button that closes it.
            positiveButton = addButton(row, activity.getText(R.string.button_okay), v -> press(null, true, v));
        }
        // Added after the extra POSITIVE buttons, so confirm prefers an enabled extra button to
        // this one.
        if (positiveButton != null) {
            confirmButtons.add(positiveButton);
        }
        root.addView(row);
        dialog.setContentView(root);
        // A persistent dialog ignores back and taps outside; only a closing button or dismiss
        // closes it.
        boolean persistent = loaded.scope.options.persistent;
        dialog.setCancelable(!persistent);
        dialog.setCanceledOnTouchOutside(!persistent);
        // Every close path, back and outside taps included, ends in onClosed.
        dialog.setOnDismissListener(d -> onClosed());
    }

    private Button addButton(LinearLayout row, CharSequence text, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(listener);
        row.addView(button);
        buttons.add(button);
        return button;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 24 dp at density 2.75 gives 66 px.
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    /** Shows the dialog, then binds its content view. */
    public void show() {
        dialog.show();
        // The model is marked active only after the dialog shows.
        loaded.model.active = true;
        ContinuationFunction binder = loaded.state.onContentViewInitialized;
        // The binder runs only when both a binder and a content view exist.
        if (binder != null && contentView != null) {
            bindContent(binder, contentView);
        }
    }

    /** Runs a button's callback, then closes the dialog if the button closes it. */
    public void press(Object callback, boolean close, View view) {
        // The callback runs before closing, so it still sees the dialog open.
        if (callback != null) {
            run(callback, view);
        }
        if (close) {
            dismiss();
        }
    }

    /** Enables or disables the buttons that confirm the dialog. */
    public void setConfirmEnabled(boolean enabled) {
        for (Button button : confirmButtons) {
            button.setEnabled(enabled);
        }
    }

    /** Presses the first enabled confirm button, as the keyboard's done action does. */
    public void confirm() {
        // The first enabled button in confirmButtons wins; with none enabled nothing happens.
        for (Button button : confirmButtons) {
            if (button.isEnabled()) {
                button.performClick();
                return;
            }
        }
    }

    /** Closes the dialog; the queue then completes its model. */
    public void dismiss() {
        // Dismissing a dialog that is not showing fires no dismiss listener, so onClosed is called
        // directly.
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            onClosed();
        }
    }

    /** Returns the text typed into the content view's text input, or null without one. */
    public CharSequence getInputText() {
        if (contentView == null) {
            return null;
        }
        View input = contentView.findViewById(R.id.text_input);
        // Anything but a TextView under text_input yields null; an EditText counts, as it extends
        // TextView.
        return input instanceof TextView ? ((TextView) input).getText() : null;
    }

    private void onClosed() {
        // Runs once, however many close paths fire.
        if (closed) {
            return;
        }
        closed = true;
        ContinuationFunction onClosed = loaded.state.onDialogClosed;
        if (onClosed != null) {
            // The closed callback runs before the scope is cancelled, so it can still use the
            // scope.
            onClosed.create(this, null);
        }
        cancelScope();
        // The queue hears last, after the callbacks and cancelling, and then completes the model.
        queue.onClosed(this, loaded.model);
    }
}
