package app.ui;

import android.graphics.drawable.Drawable;

/**
 * One option row of a BaseDialog: a key, title, description and icon; tapping it runs the action
 * with the key.
 */
public class DialogOption {
    public final Object key;
    public final CharSequence title;
    public final CharSequence description;
    public final Drawable icon;
    public final Function action;
    public final boolean selected;

    /**
     * All values are stored as given, with no check. The action receives the key when the row is
     * tapped.
     */
    public DialogOption(Object key, CharSequence title, CharSequence description, Drawable icon, Function action,
            boolean selected) {
        this.key = key;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.action = action;
        this.selected = selected;
    }
}
