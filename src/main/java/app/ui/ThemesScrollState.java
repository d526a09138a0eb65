package app.ui;

import androidx.lifecycle.ViewModel;

/**
 * The themes list's centred position, kept across the screen's recreation; -1 when none.
 */
public final class ThemesScrollState extends ViewModel {
    /**
     * -1 means none. A ViewModel outlives the activity's recreation on configuration changes.
     */
    public int position = -1;
}
