/*
 * Adds one secondary type, chosen by kind from 0 to 9, to a BindingSpec's modules, so that the
 * bound instance also resolves under that type. Any other kind throws IllegalStateException. apply
 * always returns Defaults.INSTANCE, so only the change to the spec matters.
 */
package app.ui;

import java.util.Collection;

/**
 * The option callbacks of Dispatcher kind 24's bindings: each kind adds one secondary type to the
 * binding's modules, under which the same instance then resolves too.
 */
public final class BindingOptions implements Function {
    public final int kind;

    public BindingOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        // The argument must be a BindingSpec; anything else fails with ClassCastException.
        BindingSpec spec = (BindingSpec) arg;
        Class type;
        switch (kind) {
            case 0:
                type = BatteryStateSource.class;
                break;
            case 1:
                type = GestureSource.class;
                break;
            case 2:
                type = IconSource.class;
                break;
            case 3:
                type = NotificationSource.class;
                break;
            case 4:
                type = WidgetSource.class;
                break;
            case 5:
                type = AppLauncher.class;
                break;
            case 6:
                type = ProfileState.class;
                break;
            case 7:
                type = ContactSource.class;
                break;
            case 8:
                type = CalendarSource.class;
                break;
            case 9:
                type = MediaSource.class;
                break;
            default:
                throw new IllegalStateException("No BindingOptions case " + kind);
        }
        // The result is assigned back to modules, which BindingSpec.secondaryTypes appends after
        // the descriptor's own types.
        spec.modules = Collections2.plus((Collection) spec.modules, ClassKeys.of(type));
        return Defaults.INSTANCE;
    }
}
