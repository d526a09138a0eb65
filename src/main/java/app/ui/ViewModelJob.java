/*
 * A two-argument Kotlin function whose kind picks the work. Kind 0 re-runs the home view model's
 * preference handler for the search-toolbar key, and any other kind runs the home page's refresh.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Home page jobs, by kind: 0 reads the home view model's settings again, 1 refreshes the page.
 */
public final class ViewModelJob extends FunctionBase implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;

    public ViewModelJob(Object target, kotlin.coroutines.Continuation completion, int kind) {
        super(2);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Both arguments are ignored. The target is cast to the type that the kind expects, so a
        // mismatched pair throws ClassCastException.
        if (kind == 0) {
            HomeViewModel model = (HomeViewModel) target;
            model.onSharedPreferenceChanged(model.preferences, HomeViewModel.KEY_SHOW_SEARCH_TOOLBAR);
        } else {
            ((HomePage) target).refresh.run();
        }
        return Defaults.UNIT;
    }
}
