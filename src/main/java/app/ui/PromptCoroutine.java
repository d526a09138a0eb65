/*
 * A two-argument function object that, when invoked, shows a short toast with the
 * shortcut-disabled string through the launch environment's context and returns Unit.
 */
package app.ui;

import android.widget.Toast;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Launched instead of a launch; case 21 tells the user that the shortcut (item) is disabled.
 */
public final class PromptCoroutine implements Function2<Object, Object, Object> {
    public final DefaultLaunchEnvironment environment;
    public final AppInfo item;
    public final Object completion;
    public final int kind;

    public PromptCoroutine(DefaultLaunchEnvironment environment, AppInfo item, Object completion, int kind) {
        this.environment = environment;
        this.item = item;
        this.completion = completion;
        this.kind = kind;
    }

    /**
     * Both arguments are ignored and no suspension marker is returned, so the call completes at
     * once with Unit.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        Toast.makeText(environment.context, R.string.shortcut_disabled, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
