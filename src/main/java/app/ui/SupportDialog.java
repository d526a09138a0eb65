package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

/**
 * The dialog that the app's dialog blocks fill in (Dispatcher and SupportDialogDispatcher cases):
 * a BaseDialog with a content layout, icons from resources and cancel and negative buttons.
 */
public class SupportDialog extends BaseDialog {
    public SupportDialog(Context context) {
        super(context);
    }

    /**
     * Shows the layout below the message; the binder gets the inflated view and this dialog when
     * the dialog is shown. A dialog has at most one content view.
     */
    public void setContentView(int layoutId, ContinuationFunction binder) {
        // Zero marks "no content view yet", so setting layout 0 leaves the slot open and a later
        // call still succeeds.
        if (contentLayoutId != 0) {
            throw new IllegalStateException("Dialog cannot have two content views");
        }
        this.contentLayoutId = layoutId;
        this.contentBinder = binder;
    }

    public Drawable getIcon(int drawableId) {
        // getDrawable throws when the id does not name a drawable resource.
        return context.getDrawable(drawableId);
    }

    /**
     * Adds a Cancel button that closes the dialog, running the action first if there is one.
     */
    public void addCancelButton(Function action) {
        // The label comes from resources, so it follows the current locale.
        addNegativeButton(context.getText(R.string.button_cancel), action);
    }

    public void addNegativeButton(CharSequence text, Function action) {
        addButton(new DialogButton(text, null, DialogButton.NEGATIVE, false, false, action));
    }
}
