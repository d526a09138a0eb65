package app.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import dralalio.launcher.themes.ThemesActivity;

/**
 * Runs when the guide reaches a screen. Kind 9 (themes screen) loads the themes, which the screen
 * skipped while the guide was running.
 */
public final class GuideFinishedCallback implements Function {
    public final int kind;
    public final Object target;

    public GuideFinishedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object screen) {
        switch (kind) {
            // Every kind takes this path, so target must be a ThemesActivity or the cast throws.
            default:
                ThemesActivity activity = (ThemesActivity) target;
                // Runs in the activity's lifecycle scope, so the loading is cancelled when the
                // activity is destroyed.
                CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0,
                        new ThemesStartupBlock(activity, null, 1), 3);
                return Defaults.INSTANCE;
        }
    }
}
