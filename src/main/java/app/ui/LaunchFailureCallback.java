package app.ui;

import dralalio.launcher.R;

/**
 * Builds the dialog that tells a launch failed (kind 2): for the item, saying whether it was
 * refused for lack of permission or failed otherwise.
 */
public final class LaunchFailureCallback implements Function {
    public final AppInfo item;
    public final boolean security;
    public final int kind;

    public LaunchFailureCallback(AppInfo item, boolean security, int kind) {
        this.item = item;
        this.security = security;
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        DialogBuilder builder = (DialogBuilder) arg;
        builder.setTitle(item.label);
        // The security flag picks the permission message over the general failure one. The 6 goes
        // to setMessageOnce as it stands.
        DialogHelper.setMessageOnce(builder, builder.context.getText(security ? R.string.error_launch_permission : R.string.error_launch_failed), 6);
        return Defaults.INSTANCE;
    }
}
