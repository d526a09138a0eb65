package app.ui;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether a home search is going on.
 */
public class SearchState {
    /**
     * Starts false, so observers see no search before one begins.
     */
    public final MutableLiveData<Boolean> searchActive = new MutableLiveData<>(false);
}
