package app.ui;

import java.util.EnumSet;

/**
 * The first-run guide: the screens it has shown and the steps done.
 */
public class ScreenGuideImpl implements ScreenGuide {
    public final ScreenTracker screenTracker = new ScreenTracker();
    /**
     * An EnumSet iterates in Screen's declaration order, not in completion order.
     */
    public final EnumSet<Screen> completed = EnumSet.noneOf(Screen.class);
}
