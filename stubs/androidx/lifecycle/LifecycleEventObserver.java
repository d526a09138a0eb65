// Stand-in for androidx.lifecycle (lifecycle-common): an observer told of every lifecycle event.
package androidx.lifecycle;

/**
 * Observer that receives each lifecycle event as it happens.
 */
public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
