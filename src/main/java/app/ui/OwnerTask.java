package app.ui;

/**
 * A dialog button action of the settings owner, picked by kind: 6 opens the Pro upgrade.
 */
public final class OwnerTask implements ItemAction, Function {
    public final PreferenceOwner owner;
    public final Object completion;
    public final int kind;

    public OwnerTask(PreferenceOwner owner, Object completion, int kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        // Only kind 6 is valid; any other kind throws before anything opens.
        if (kind != 6) {
            throw new IllegalStateException("Unknown owner task " + kind);
        }
        owner.navigator.open(OwnerDestination.PRO_UPGRADE, false);
        return Defaults.INSTANCE;
    }
}
