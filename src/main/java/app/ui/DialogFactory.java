package app.ui;

import android.content.Context;

/**
 * Builds the launcher's dialogs.
 */
public class DialogFactory {
    public final Context context;

    public DialogFactory(Context context) {
        this.context = context;
    }

    /**
     * A tip item with a title, an optional summary (else the button's text), an icon and a
     * button: a click runs the item action, then the button action (given the item and the view).
     * mask holds the defaults of the call.
     */
    public static SummaryPreferenceItem createDialog$default(DialogFactory factory, TipCallback callback, int titleRes,
            Integer summaryRes, int buttonRes, int iconRes, ItemClickListener itemAction, ContinuationFunction buttonAction,
            int mask) {
        // The context comes from the factory, so every text resource below resolves in its
        // configuration and locale.
        Context context = factory.context;
        // With no summary given, the tile's summary repeats the button's text. The summary is
        // never empty for a valid buttonRes.
        CharSequence summary = context.getText(summaryRes != null ? summaryRes : buttonRes);
        // itemAction is called on every click, so it must not be null; buttonAction may be null
        // and is then skipped.
        ItemClickListener click = (item, view) -> {
            // The item action runs first, so the button action sees whatever state the item action
            // left.
            itemAction.onItemClick(item, view);
            if (buttonAction != null) {
                buttonAction.create(item, view);
            }
        };
        // mask is not read here: every argument is used as passed, including a null summaryRes.
        return new SummaryPreferenceItem(callback, context.getText(titleRes), summary, iconRes, null,
                dralalio.launcher.R.layout.dialog_sheet_tile_no_selection_indicator, click, null, StateItemFactory.DEFAULT, callback);
    }
}
