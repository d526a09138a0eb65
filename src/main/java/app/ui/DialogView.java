package app.ui;

import android.content.Context;

/**
 * The content of a simple dialog while it is built: its message, the text below it, an icon and
 * the positive button.
 */
public class DialogView {
    public final Context context;
    /**
     * All fields stay null, zero or false until a builder sets them.
     */
    public CharSequence message;
    public CharSequence description;
    public int iconRes;
    /**
     * Null means no positive button has been set yet; DialogHelper.setContentOnce relies on this.
     */
    public CharSequence positiveText;
    public CharSequence positiveDescription;
    public boolean positiveFocused;
    public boolean keepOpen;
    public Object positiveAction;

    public DialogView(Context context) {
        this.context = context;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }
}
