/*
 * Builds one of three search screen states on create, chosen by caseId. Case 0 gives a suggestions
 * state with a localized header item. Case 1 gives a data-saver notice whose click handler is
 * bound to the host. Any other id gives an error state for an unavailable search engine.
 */
package app.ui;

import dralalio.launcher.R;

public final class SearchStateFactory implements Executable {
    public final int caseId;
    public final SearchScreenState host;

    public SearchStateFactory(SearchScreenState host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }

    @Override
    public final Object create() {
        switch (this.caseId) {
            case 0:
                return new SuggestionsState(new SuggestionItem(0, this.host.context.getString(R.string.web_suggestions_header), 0L, 0, 29));
            case 1:
                return SearchStateBuilder.build(this.host.activityContext, R.string.web_suggestions_data_saver_enabled_less_results, null, 0, R.string.web_suggestions_data_saver_enabled, null, 0, R.drawable.ic_ip_act_data_saver_on, null, null, true, SearchMode.SEARCH, 0L, new ClickHandler(11, this.host), 2486);
            // Every caseId other than 0 or 1 lands here, so an unknown id yields this error state
            // instead of failing.
            default:
                return SearchStateBuilder.build(this.host.activityContext, R.string.error_unknown, null, 0, R.string.search_engine_unavailable, null, 0, R.drawable.ic_ip_act_prohibit, null, null, true, null, 0L, null, 7606);
        }
    }
}
