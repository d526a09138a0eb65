package app.ui;

import dralalio.launcher.R;

/**
 * The link to the invite program's terms (kind 0): opens them in the browser.
 */
public final class TermsLinkAction implements Function {
    public final SheetBuilder sheet;
    public final int kind;

    public TermsLinkAction(SheetBuilder sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object apply(Object view) {
        // The terms URL is a string resource, so translations can supply their own.
        return new LinkClickHandler(7, sheet.context, sheet.context.getString(R.string.invite_terms_url)).apply(view);
    }
}
