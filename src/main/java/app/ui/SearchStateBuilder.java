package app.ui;

/**
 * Builds the states of the search screen.
 */
public class SearchStateBuilder {

    /**
     * A notice state: a text given as a CharSequence wins over its resource id (0 = none), and the
     * same for the icon. defaultsMask is the Kotlin default-argument mask of the call.
     */
    public static SearchNotice build(android.content.Context context, int titleRes, CharSequence title, int titleStyle,
            int messageRes, CharSequence message, int messageStyle, int iconRes, android.graphics.drawable.Drawable icon,
            CharSequence buttonText, boolean showIcon, SearchMode mode, long id, ClickHandler onClick, int defaultsMask) {
        // A given title is used as is. With title null and titleRes set, the resource text is
        // loaded. Null with 0 gives a null title.
        CharSequence titleText = title != null ? title : titleRes != 0 ? context.getText(titleRes) : null;
        CharSequence messageText = message != null ? message : messageRes != 0 ? context.getText(messageRes) : null;
        // A given icon wins. Only a non-zero iconRes loads a drawable.
        android.graphics.drawable.Drawable iconDrawable = icon != null ? icon : iconRes != 0 ? context.getDrawable(iconRes) : null;
        return new SearchNotice(titleText, titleStyle, messageText, messageStyle, iconDrawable, buttonText, showIcon, mode,
                id, onClick);
    }
}
