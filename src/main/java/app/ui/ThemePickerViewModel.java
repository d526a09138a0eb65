package app.ui;

/**
 * The state of the theme picker.
 */
public class ThemePickerViewModel implements FilterKindTwentyFive {
    public ThemePickerViewModel() {
    }
}
