package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the home search toolbar.
 */
public class SearchEditText extends EditText {
    public SearchEditText(Context context) {
        super(context);
    }

    /**
     * This is the constructor layout inflation calls, so the field can be declared in XML.
     */
    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
