// Stand-in for androidx.lifecycle.MutableLiveData (lifecycle-livedata-core): a LiveData anyone may set.
package androidx.lifecycle;

/**
 * A LiveData with public setters.
 */
public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
