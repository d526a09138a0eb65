package app.ui;

/**
 * An action item whose press launches its update job on its scope; the job is the function it was
 * made with, given the item.
 */
public final class ActionItemImpl implements ActionItem, TriFunction {
    public final CoroutineScope scope;
    public final Function job;

    public ActionItemImpl(CoroutineScope scope, Function job) {
        this.scope = scope;
        this.job = job;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        // Launches and returns at once, so the press never waits for the job.
        DialogHelpersKt.launchUpdateJob(this);
        return Defaults.UNIT;
    }
}
