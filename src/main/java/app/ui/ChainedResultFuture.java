/*
 * Acts as a continuation that stores the resumed result and re-enters AppQueryRepository.query
 * with itself as the continuation and null as the first argument.
 */
package app.ui;

public final class ChainedResultFuture extends BaseContinuation {
    public Object result;
    public int label;
    public final AppQueryRepository repository;

    public ChainedResultFuture(AppQueryRepository appQueryRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.repository = appQueryRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.query(null, this);
    }
}
