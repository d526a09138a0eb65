package app.ui;

import android.content.Context;
import android.view.View;

/**
 * Dialog and sheet buttons, chosen by kind: 6 shares the invite, 7 opens the app store for the
 * update, 9 opens the themes from the theme tip, 12 copies the text to the clipboard.
 */
public final class OnClick implements ItemAction, TriFunction {
    public final Object first;
    public final Object second;
    public final int kind;

    public OnClick(Object first, kotlin.coroutines.Continuation completion, int kind) {
        this(first, null, completion, kind);
    }

    /**
     * completion is not kept.
     */
    public OnClick(Object first, Object second, kotlin.coroutines.Continuation completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        // Prefer the host's activity; fall back to the clicked view's context when there is none.
        Context context = HostActivities.of(host);
        if (context == null && view instanceof View) {
            context = ((View) view).getContext();
        }
        switch (kind) {
            case 6:
                ((InviteState) first).share(context);
                break;
            case 7:
                ((UpdateSource) first).openStore(context);
                break;
            // Kind 9 needs second to be a View; the three-argument constructor leaves it null.
            case 9:
                ((ThemeTip) first).openThemes((View) second);
                break;
            // Any kind not listed, not only 12, copies first as text.
            default:
                Clipboard.copy(context, (CharSequence) first);
                break;
        }
        return Defaults.UNIT;
    }
}
