package app.ui;

/**
 * The home settings a theme sets; a null favorites padding or icon shape keeps the current one.
 */
public final class ThemeSettings {
    /**
     * Double rather than double so null can mean keep the current padding.
     */
    public final Double favoritesTopPadding;
    public final ThemeLabels labels;
    public final ThemeTextColor textColor;
    public final int iconSizePercentage;
    public final ThemeIconShape iconShape;

    public ThemeSettings(Double favoritesTopPadding, ThemeLabels labels, ThemeTextColor textColor, int iconSizePercentage,
            ThemeIconShape iconShape) {
        this.favoritesTopPadding = favoritesTopPadding;
        this.labels = labels;
        this.textColor = textColor;
        this.iconSizePercentage = iconSizePercentage;
        this.iconShape = iconShape;
    }
}
