/*
 * Callback taking three arguments whose actionId picks one of three actions on the stored
 * UsageStore: flush it, have its view model load widgets, or fetch through PlayerUtils. The latter
 * two pass a UsageStoreAction that wraps the same store. Unless an exception is thrown, every
 * branch returns Defaults.value.
 */
package app.ui;

public final class ActionHandler2 implements TriFunction {
    // Selects which action this handler runs
    public final int actionId;
    public final UsageStore holder;

    public ActionHandler2(UsageStore usageStore, int actionId) {
        this.actionId = actionId;
        this.holder = usageStore;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Only the third argument is read. It must be a Boolean, and a null there throws
        // NullPointerException in every branch through booleanValue or getClass.
        Boolean flag = (Boolean) third;
        switch (this.actionId) {
            case 0: {
                flag.booleanValue();
                this.holder.flush();
                break;
            }
            case 1: {
                flag.getClass();
                UsageStore usageStore = this.holder;
                MainViewModel viewModel = usageStore.viewModel;
                // The view model is cast to LauncherViewModel, so any other MainViewModel throws
                // ClassCastException here.
                UsageStoreAction action = new UsageStoreAction(usageStore, 1);
                ((LauncherViewModel) viewModel).loadWidgets(action);
                break;
            }
            // Any actionId other than 0 or 1 lands here.
            default: {
                flag.getClass();
                UsageStore usageStore = this.holder;
                PlayerUtils.fetchOptional(usageStore.viewModel, new UsageStoreAction(usageStore, 0));
                break;
            }
        }
        return Defaults.value;
    }
}
