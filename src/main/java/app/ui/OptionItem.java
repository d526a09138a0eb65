/*
 * Holds the data of one selectable sheet row and draws it into a row view. bind sets the title,
 * the optional subtitle and icon, and the check indicator. It then routes every click on the row
 * to the sheet, which decides what the click does with this item.
 */
package app.ui;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A selectable sheet row (switch, radio button, checkbox, caret or plain tile): its texts, icon,
 * colour role, click callback, check state and the watchers told of check changes.
 */
public class OptionItem extends SheetRow {
    public final CharSequence text;
    public final CharSequence subtitle;
    public final ItemAction icon;
    public final ButtonRole color;
    public final Object action;
    public final ChangeWatcher watcher;
    public final Object key;
    public boolean checked;
    public final ToggleStyle style;
    public final boolean showAlways;
    public final boolean showItem;
    public final ChangeWatcher listener;

    public OptionItem(CharSequence text, CharSequence subtitle, ItemAction icon, ButtonRole color,
                      Object action, ChangeWatcher watcher, int index, Object key, boolean checked,
                      int layoutRes, ToggleStyle style, boolean showAlways, boolean showItem,
                      ChangeWatcher listener) {
        super(index, layoutRes);
        this.text = text;
        this.subtitle = subtitle;
        this.icon = icon;
        this.color = color;
        this.action = action;
        this.watcher = watcher;
        this.key = key;
        this.checked = checked;
        this.style = style;
        this.showAlways = showAlways;
        this.showItem = showItem;
        this.listener = listener;
    }

    @Override
    public void bind(BottomSheet sheet, View view) {
        TextView title = view.findViewById(R.id.title);
        title.setText(text);
        // Only the POSITIVE role recolours the title; other roles keep the layout's text colour.
        if (color == ButtonRole.POSITIVE) {
            TypedArray a = view.getContext().obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
            // If the theme does not define colorAccent, the title keeps its current colour.
            int accent = a.getColor(0, title.getCurrentTextColor());
            // A TypedArray must be recycled after use, so it is released before the colour is
            // applied.
            a.recycle();
            title.setTextColor(accent);
        }
        TextView sub = view.findViewById(R.id.subtitle);
        // Some row layouts have no subtitle view; a null subtitle hides it instead of showing an
        // empty line.
        if (sub != null) {
            sub.setText(subtitle);
            sub.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
        }
        ImageView iconView = view.findViewById(R.id.icon);
        if (iconView != null) {
            // A drawable is drawn only when the icon is an IconProvider. Visibility depends only
            // on whether icon is set, so any other non-null icon leaves the view visible and
            // empty.
            Drawable drawable = icon instanceof IconProvider
                    ? ((IconProvider) icon).dialogClosedCallback(view.getContext()) : null;
            iconView.setImageDrawable(drawable);
            iconView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        }
        View indicator = view.findViewById(R.id.indicator);
        // Only switch, radio and checkbox layouts have a CompoundButton indicator; caret and plain
        // tiles skip this step.
        if (indicator instanceof CompoundButton) {
            ((CompoundButton) indicator).setChecked(checked);
            // The indicator only shows checked and does not take taps itself, so every tap reaches
            // the row's click listener below.
            indicator.setClickable(false);
        }
        // The listener is set again on each bind, so a recycled view reports clicks for the item
        // bound last.
        view.setOnClickListener(v -> sheet.onRowClicked(this, v));
    }
}
