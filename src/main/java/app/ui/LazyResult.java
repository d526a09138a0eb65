/*
 * Continuation that, when resumed, stores the result and hands itself back to its dispatcher to
 * continue the suspended call.
 */
package app.ui;

public final class LazyResult extends BaseContinuation {
 public boolean pending;

	public ResultDispatcher savedDispatcher;

	public final ResultDispatcher dispatcher;

 public ResultCallback listener;

 public int state;

 public Object value;

	public LazyResult(ResultDispatcher dispatcher, BaseContinuation continuation) {
		super(continuation);
		this.dispatcher = dispatcher;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.value = result;
		// flag the suspended call as resumed before re-entering it
		this.state |= 0x80000000;

		// Passes itself so the stored value and flagged state travel with the re-entered call.
		return this.dispatcher.dispatch(false, this);
	}
}
