package app.ui;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.text.DateFormat;
import java.util.Date;

/**
 * Binds the at-a-glance preview of a permission prompt (kind 0): today's date, as the home screen
 * shows it above the feature's entries.
 */
public final class ContentLayoutHandler implements ContinuationFunction {
    public final PermissionRequest request;
    public final int kind;

    public ContentLayoutHandler(PermissionRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object create(Object host, Object view) {
        // The view must contain R.id.preview_text, or this throws NullPointerException.
        TextView preview = ((View) view).findViewById(R.id.preview_text);
        // The date uses the default locale's FULL style and is set once, when the view is bound.
        preview.setText(DateFormat.getDateInstance(DateFormat.FULL).format(new Date()));
        return Defaults.INSTANCE;
    }
}
