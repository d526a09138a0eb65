/*
 * Upper-cases text for display as an Android TransformationMethod, using the locale held in a
 * public field; focus changes are ignored.
 */
package app.ui;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation
        implements TransformationMethod {

    public Locale locale;

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // A null source gives null; otherwise, for example, "abc" becomes "ABC" under the set
        // locale.
        if (source != null) {
            return source.toString().toUpperCase(this.locale);
        }
        return null;
    }
}
