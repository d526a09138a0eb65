package app.ui;

import androidx.lifecycle.MutableLiveData;

/**
 * The scrollbar's current row highlight, or null when there are no sections.
 */
public final class HighlightLiveData extends MutableLiveData<HighlightState> {
}
