/*
 * Asks the user for the CALL_PHONE permission when invoked; an activity context gets the system
 * prompt, and any other context opens the app's details page in system settings.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Asks for a permission a launch needs; case 3 asks for CALL_PHONE: from an activity with the
 * system prompt, otherwise by opening the app's settings page.
 */
public final class PermissionCoroutine implements Function2<Object, Object, Object> {
    /**
     * Request code passed with the prompt, so the activity's permission result can be matched to
     * this request.
     */
    public static final int REQUEST_CALL_PHONE = 3;

    public final DefaultLaunchEnvironment environment;
    public final Object completion;
    public final int kind;

    public PermissionCoroutine(DefaultLaunchEnvironment environment, Object completion, int kind) {
        this.environment = environment;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Context context = environment.context;
        if (context instanceof Activity) {
            ((Activity) context).requestPermissions(new String[]{"android.permission.CALL_PHONE"}, REQUEST_CALL_PHONE);
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
            // Starting an activity from a context that is not an activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // Completes at once without suspending.
        return Unit.INSTANCE;
    }
}
