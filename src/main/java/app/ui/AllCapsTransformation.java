package app.ui;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Shows text in upper case using the set locale without changing the stored text.
 */
public final class AllCapsTransformation
        implements TransformationMethod {

    /**
     * Must be set before use; toUpperCase throws on a null locale.
     */
    public Locale locale;

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        if (charSequence != null) {
            return charSequence.toString().toUpperCase(this.locale);
        }
        return null;
    }
}
