/*
 * Stores the value it is resumed with, sets the top bit of its label, and calls the owner's
 * continueWith with three null arguments and itself, returning whatever that call returns.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

/** Continuation that stores the resume result and passes itself back to its owner. */
public final class ResumeContinuation extends BaseContinuation {
  public Handler handler;
  public AppInfo callback;
  public ItemState caller;
  public Context context;
  public Object result;
  public int label;
  public Scope scope;
  public final Owner owner;

  public ResumeContinuation(
      Owner owner, BaseContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting Integer.MIN_VALUE turns on the sign bit and keeps the lower bits, so label 1 becomes
    // 0x80000001.
    this.label |= Integer.MIN_VALUE;
    return this.owner.continueWith(null, null, null, this);
  }
}
