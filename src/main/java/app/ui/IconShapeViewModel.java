package app.ui;

/**
 * The state of the icon shape picker.
 */
public class IconShapeViewModel implements FilterKindTwentyEight {
    /**
     * There is no state to set up at construction.
     */
    public IconShapeViewModel() {
    }
}
