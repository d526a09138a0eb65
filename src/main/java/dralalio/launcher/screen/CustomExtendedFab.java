/*
 * A Material ExtendedFloatingActionButton that is also a BaseExtendedFab, with the code and
 * layout-inflation constructors and no behaviour of its own.
 */
package dralalio.launcher.screen;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.BaseExtendedFab;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The app's extended floating action button.
 */
public class CustomExtendedFab extends ExtendedFloatingActionButton implements BaseExtendedFab {
    public CustomExtendedFab(Context context) {
        super(context);
    }

    public CustomExtendedFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
