package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The preview in a dialog's content: binds its label into the inflated
 * dialog_content_shortcut_preview layout, and tapping the preview runs its action with the
 * dialog. As a span in text, a tap runs the action too.
 */
public class ShortcutPreview extends ClickableSpan implements ContinuationFunction {
    public final Function action;
    public final CharSequence label;

    public ShortcutPreview(PreviewAction action, CharSequence label) {
        this.action = action;
        this.label = label;
    }

    /**
     * Binds the inflated content view; the scope is the dialog that shows it.
     */
    @Override
    public Object create(Object view, Object dialog) {
        View content = (View) view;
        // The layout must contain shortcut_preview_label, or setText throws on a null view.
        TextView labelView = content.findViewById(R.id.shortcut_preview_label);
        labelView.setText(label);
        // The action gets the dialog rather than the tapped view, so it can act on the dialog.
        content.setOnClickListener(v -> action.apply(dialog));
        return content;
    }

    @Override
    public void onClick(View widget) {
        // As a span, the action gets the tapped widget instead of a dialog.
        action.apply(widget);
    }

    /** A span whose tap runs action with the tapped view. */
    public ShortcutPreview(Function action) {
        this.action = action;
        this.label = null;
    }

    /**
     * The preview of how a shortcut looks (kind 6): its label led by icon, the icon drawn as it
     * will look; tapping it does nothing more.
     */
    public ShortcutPreview(int kind, PreviewData data, android.graphics.drawable.Drawable icon) {
        // Returns Defaults.UNIT and does nothing, so taps on this preview have no effect.
        this.action = target -> Defaults.UNIT;
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder();
        if (icon != null) {
            // A one-space placeholder carries the image span; the space after it keeps the label
            // apart from the icon.
            text.append(" ", new CenteredImageSpan(icon, 2.0f, false), 0);
            text.append(' ');
        }
        // A null label leaves just the icon, or an empty text when there is no icon either.
        if (data.label != null) {
            text.append(data.label);
        }
        this.label = text;
    }
}
