package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a choice list (as a dialog shows it): a header, checkable values with one selected,
 * switches, and the handler told of a picked value.
 */
public final class PreferenceListScope {
    public final Context context;
    public CharSequence header;
    public CharSequence headerSummary;
    public final List<PreferenceListItem> items = new ArrayList<>();
    /**
     * -1 while nothing is checked. Otherwise it holds an entry's value, not its position.
     */
    public int selectedIndex = -1;
    public PreferenceClickHandler clickHandler;

    public PreferenceListScope(Context context) {
        this.context = context;
    }

    public void addHeader(CharSequence title, CharSequence summary) {
        this.header = title;
        this.headerSummary = summary;
    }

    /**
     * Checks the entry with this value.
     */
    public void setSelectedIndex(int value) {
        // The value is stored as given and is not checked against the entries.
        this.selectedIndex = value;
    }

    /**
     * The user picked the entry with this value.
     */
    public void click(int value) {
        for (PreferenceListItem item : items) {
            // The first switch with this value flips its setting and ends the click, leaving the
            // selection and the handler untouched.
            if (item.value == value && item.isSwitch()) {
                item.toggle.set(!item.toggle.get());
                return;
            }
        }
        // Any other value becomes the selection and goes to the handler, even a value that no
        // entry has.
        selectedIndex = value;
        if (clickHandler != null) {
            clickHandler.onValueClicked(value);
        }
    }
}
