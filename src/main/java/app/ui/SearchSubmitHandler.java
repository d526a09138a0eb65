package app.ui;

import android.widget.EditText;

import dralalio.launcher.ui.HomeActivity;

/**
 * Handles a submit in the home screen's search field: plain text ends the search, "/..." runs a
 * secret command (see DelayedLoader kind 18).
 */
public final class SearchSubmitHandler {
    public final HomeActivity activity;
    public final EditText searchField;
    public final SearchController inputManagerProvider;
    /**
     * The host that secret commands run against.
     */
    public final CommandHost listenerHost;

    /**
     * All four are kept as given and are not checked for null.
     */
    public SearchSubmitHandler(HomeActivity activity, EditText searchField, SearchController inputManagerProvider, CommandHost listenerHost) {
        this.activity = activity;
        this.searchField = searchField;
        this.inputManagerProvider = inputManagerProvider;
        this.listenerHost = listenerHost;
    }
}
