package app.ui;

/**
 * A home widget settings entry that opens a screen, picked by kind: 0 moves the clock, 1 opens
 * the clock settings, 2 adds a widget and 3 moves the home widget.
 */
public final class HomeAction implements ContinuationFunction {
    public final PreferenceOwner owner;
    public final boolean reducedMode;
    public final int kind;

    public HomeAction(PreferenceOwner owner, boolean reducedMode, int kind) {
        this.owner = owner;
        this.reducedMode = reducedMode;
        this.kind = kind;
    }

    @Override
    public Object create(Object item, Object value) {
        OwnerDestination destination;
        // An unknown kind throws before anything opens, so a bad kind never navigates.
        switch (kind) {
            case 0:
                destination = OwnerDestination.MOVE_CLOCK;
                break;
            case 1:
                destination = OwnerDestination.CLOCK_SETTINGS;
                break;
            case 2:
                destination = OwnerDestination.ADD_WIDGET;
                break;
            case 3:
                destination = OwnerDestination.MOVE_HOME_WIDGET;
                break;
            default:
                throw new IllegalStateException("Unknown home action " + kind);
        }
        // reducedMode goes with every destination; item and value are not read.
        owner.navigator.open(destination, reducedMode);
        return Defaults.INSTANCE;
    }
}
