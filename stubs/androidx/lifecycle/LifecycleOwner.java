// Stand-in for androidx.lifecycle (lifecycle-common): an object that has a lifecycle.
package androidx.lifecycle;

/**
 * Something with a lifecycle that observers can follow.
 */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
