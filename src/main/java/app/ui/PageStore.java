package app.ui;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the state of the home screen pages.
 */
public class PageStore {
    /**
     * The current UiState of the home screen.
     */
    public final MutableLiveData<UiState> liveState = new MutableLiveData<>();
}
