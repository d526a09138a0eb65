package app.ui;

import android.content.pm.LauncherActivityInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Work launched for a controller; case 23 applies a change for every package with launcher
 * activities, so items come back once packages are available again.
 */
public final class RestoreTask implements Function2<Object, Object, Object> {
    public final NougatShortcutController controller;
    public final Object completion;
    public final int kind;

    public RestoreTask(NougatShortcutController controller, Object completion, int kind) {
        this.controller = controller;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        LinkedKeySet keys = new LinkedKeySet();
        List activities = controller.getAllActivities();
        // The cast fails unless userSource is a UserProvider.
        UserProvider users = (UserProvider) controller.userSource;
        for (Object activity : activities) {
            LauncherActivityInfo info = (LauncherActivityInfo) activity;
            // Keys pair the package name with the user's serial number, so one package in two
            // profiles gives two keys.
            keys.add(new PackageUserKey(info.getComponentName().getPackageName(), users.getSerialNumber(info.getUser())));
        }
        // Applied once, for all keys, after the loop rather than once per package.
        controller.applyChange(1, keys);
        return Unit.INSTANCE;
    }
}
