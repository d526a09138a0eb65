// Stand-in for androidx.lifecycle (lifecycle-viewmodel): state kept across an activity's recreation.
package androidx.lifecycle;

/**
 * Holds screen state; cleared when its store is cleared.
 */
public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
