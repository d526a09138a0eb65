package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the home search field for the search bar: each edit restarts the scroll distance that
 * closes the keyboard, so it counts from the last keystroke.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final SearchBarController controller;

    public TextWatcherAdapter(SearchBarController controller) {
        this.controller = controller;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, deletions included, so the distance that closes the keyboard
        // counts from the latest change.
        controller.setScrollDistance(0);
    }
}
