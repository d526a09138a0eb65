/*
 * Holds one of two actions on a target, chosen by a kind code, and runs it when create is called.
 * create returns Defaults.INSTANCE in every case.
 */
package app.ui;

public final class DeferredAction extends FunctionBase implements Executable {
    public final int kind;
    public final ActionTarget target;

    public DeferredAction(ActionTarget target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object create() {
        // Kind 1 runs the alternate action. Kind 0 and any other value run the default action.
        switch (kind) {
            case 0:
                target.performDefault();
                return Defaults.INSTANCE;
            case 1:
                target.performAlternate();
                return Defaults.INSTANCE;
            default:
                target.performDefault();
                return Defaults.INSTANCE;
        }
    }
}
