package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * The update job of an action item (kind 4): runs the item's job with the item.
 */
public final class UpdateJobBlock extends FunctionBase implements Function2<Object, Object, Object> {
    public final ActionItemImpl item;
    public final int kind;

    public UpdateJobBlock(ActionItemImpl item, kotlin.coroutines.Continuation completion, int kind) {
        super(2);
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The job runs at once with the item. Its result is ignored and Unit returned.
        item.job.apply(item);
        return Defaults.UNIT;
    }
}
