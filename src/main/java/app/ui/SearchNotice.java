package app.ui;

import android.graphics.drawable.Drawable;

/**
 * A search screen state that shows a notice instead of results: title, message and icon, an
 * optional button, and what a click does.
 */
public final class SearchNotice {
    public final CharSequence title;
    /**
     * Style ints pass through unchanged. SearchStateBuilder resolves only the texts and the icon.
     */
    public final int titleStyle;
    public final CharSequence message;
    public final int messageStyle;
    public final Drawable icon;
    public final CharSequence buttonText;
    public final boolean showIcon;
    /** The search mode the notice belongs to; null for every mode. */
    public final SearchMode mode;
    public final long id;
    public final ClickHandler onClick;

    /**
     * Texts, icon, button text and onClick may each be null. Nothing is checked here.
     */
    public SearchNotice(CharSequence title, int titleStyle, CharSequence message, int messageStyle, Drawable icon,
            CharSequence buttonText, boolean showIcon, SearchMode mode, long id, ClickHandler onClick) {
        this.title = title;
        this.titleStyle = titleStyle;
        this.message = message;
        this.messageStyle = messageStyle;
        this.icon = icon;
        this.buttonText = buttonText;
        this.showIcon = showIcon;
        this.mode = mode;
        this.id = id;
        this.onClick = onClick;
    }
}
