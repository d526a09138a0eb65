// Stand-in for androidx.lifecycle (lifecycle-common): marker for lifecycle observers.
package androidx.lifecycle;

/**
 * Marker for objects that observe a lifecycle.
 */
public interface LifecycleObserver {
}
