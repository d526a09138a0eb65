package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Fixed debug dialogs and texts, by kind: 16 domain verification needs Android 12, 17 no domain
 * verification state, 18 the VE check passed; as a transform, 19 turns an invalid icon pack
 * entry into its text.
 */
public final class DebugAction implements Function, Function1<Object, CharSequence> {
    public final int kind;

    public DebugAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        DialogBuilder builder = (DialogBuilder) arg;
        switch (kind) {
            case 16:
                builder.setTitle("Domain verification");
                DialogHelper.setMessageOnce(builder, "Domain verification states need Android 12 or later.", 6);
                break;
            case 17:
                builder.setTitle("Domain verification");
                DialogHelper.setMessageOnce(builder, "No domain verification state for this app.", 6);
                break;
            // Every other kind, 18 and 19 included, shows the VE check text.
            default:
                builder.setTitle("VE check");
                DialogHelper.setMessageOnce(builder, "The VE check passed.", 6);
                break;
        }
        return Defaults.INSTANCE;
    }

    @Override
    public CharSequence invoke(Object entry) {
        return "- " + entry;
    }
}
