// Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata-core): a value holder whose observers are told each new value while their owner is started.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Holds a value; observers bound to an owner get each new value while the owner is at least
 * started (and the latest missed one when it starts again), and are dropped when it is
 * destroyed. Observers added forever always get values.
 */
public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private final ArrayList<ObserverWrapper> observers = new ArrayList<>();
    private volatile Object data = NOT_SET;
    private int version = -1;

    public LiveData() {
    }

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object value = data;
        return value != NOT_SET ? (T) value : null;
    }

    public boolean isInitialized() {
        return data != NOT_SET;
    }

    /**
     * No main-thread check is made, and a repeated observer becomes a second entry; the library
     * asserts the main thread, ignores a same-owner repeat and throws for another owner.
     */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(observer, owner);
        observers.add(wrapper);
        owner.getLifecycle().addObserver(wrapper);
        wrapper.considerNotify();
    }

    public void observeForever(Observer<? super T> observer) {
        ObserverWrapper wrapper = new ObserverWrapper(observer, null);
        observers.add(wrapper);
        wrapper.considerNotify();
    }

    public void removeObserver(Observer<? super T> observer) {
        for (ObserverWrapper wrapper : new ArrayList<>(observers)) {
            if (wrapper.observer == observer) {
                remove(wrapper);
            }
        }
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    protected void setValue(T value) {
        data = value;
        version++;
        for (ObserverWrapper wrapper : new ArrayList<>(observers)) {
            wrapper.considerNotify();
        }
    }

    /**
     * Every posted value is set in turn here; the library delivers only the latest one posted
     * before the main thread runs.
     */
    protected void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    private void remove(ObserverWrapper wrapper) {
        observers.remove(wrapper);
        if (wrapper.owner != null) {
            wrapper.owner.getLifecycle().removeObserver(wrapper);
        }
    }

    private final class ObserverWrapper implements LifecycleEventObserver {
        final Observer<? super T> observer;
        final LifecycleOwner owner;
        int lastVersion = -1;

        ObserverWrapper(Observer<? super T> observer, LifecycleOwner owner) {
            this.observer = observer;
            this.owner = owner;
        }

        boolean isActive() {
            return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @SuppressWarnings("unchecked")
        void considerNotify() {
            if (!isActive() || lastVersion >= version || data == NOT_SET) {
                return;
            }
            lastVersion = version;
            observer.onChanged((T) data);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                remove(this);
                return;
            }
            considerNotify();
        }
    }
}
