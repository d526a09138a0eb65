package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/**
 * A tip button action; kind 9 copies the clicked tip's summary (a state digest) to the
 * clipboard.
 */
public final class ProviderKeyFactory implements ContinuationFunction {
    public final int kind;

    public ProviderKeyFactory(int kind) {
        this.kind = kind;
    }

    /**
     * kind is not checked, so every call copies whatever kind was given.
     */
    @Override
    public Object create(Object view, Object item) {
        // view must be a View and item a SummaryPreferenceItem, or the casts throw.
        Context context = ((View) view).getContext();
        CharSequence summary = ((SummaryPreferenceItem) item).summary;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever is on the clipboard; "digest" is the clip's label, not its text.
        clipboard.setPrimaryClip(ClipData.newPlainText("digest", summary));
        return Defaults.INSTANCE;
    }
}
