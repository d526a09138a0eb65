package app.ui;

import android.content.Context;

import dralalio.launcher.R;

/**
 * Builds tip items whose summary is a given text (such as a state digest) rather than a
 * resource: the title (none for 0), the summary (else the button's text), the icon and the
 * actions that a click runs, item action first. mask holds the defaults of the call.
 */
public class StateDigester extends DialogFactory {
    public StateDigester(Context context) {
        super(context);
    }

    public static SummaryPreferenceItem compute(StateDigester digester, DigestContext callback, int titleRes, CharSequence summary,
            int buttonRes, int iconRes, ItemClickListener itemAction, ContinuationFunction buttonAction, int mask) {
        Context context = digester.context;
        // titleRes 0 gives an empty title, not null.
        CharSequence title = titleRes != 0 ? context.getText(titleRes) : "";
        // A given summary wins over the button text; with neither, the text stays null.
        CharSequence text = summary != null ? summary : buttonRes != 0 ? context.getText(buttonRes) : null;
        // The item action runs before the button action; either may be null and is then skipped.
        ItemClickListener click = (item, view) -> {
            if (itemAction != null) {
                itemAction.onItemClick(item, view);
            }
            if (buttonAction != null) {
                buttonAction.create(view, item);
            }
        };
        // callback fills both the first and the last argument; the layout has no selection
        // indicator.
        return new SummaryPreferenceItem(callback, title, text, iconRes, null,
                R.layout.dialog_sheet_tile_no_selection_indicator, click, null, StateItemFactory.DEFAULT, callback);
    }
}
