package app.ui;

/**
 * The colours the at-a-glance row is drawn in.
 */
public class ClockEventDelegate extends WidgetColors {
    public ClockEventDelegate(int primary, int secondary) {
        // The two colours go to WidgetColors as given, primary first.
        super(primary, secondary);
    }
}
