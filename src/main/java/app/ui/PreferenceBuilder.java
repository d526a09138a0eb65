package app.ui;

import android.content.Context;

import java.util.ArrayList;

/**
 * Collects the entries of a settings screen, in order.
 */
public class PreferenceBuilder {
    public final Context context;
    public boolean showDividers = true;
    public final ArrayList<PreferenceItem> items = new ArrayList<>();

    public PreferenceBuilder(Context context) {
        this.context = context;
    }

    public void addCategory(CharSequence title, CharSequence summary) {
        // Categories and spacers get no key, icon or action, so clicking them does nothing.
        items.add(new PreferenceItem(PreferenceItem.Type.CATEGORY, null, title, summary, null, null, false, 0));
    }

    public void addSpacer() {
        items.add(new PreferenceItem(PreferenceItem.Type.SPACER, null, null, null, null, null, false, 0));
    }

    /**
     * The icon of an entry in the reduced screen: the drawable tinted with the theme's accent
     * colour.
     */
    public PreferenceIcon createIcon(int resId) {
        // Resolves the theme's accent colour. When the theme has none, the tint stays null and the
        // icon is drawn untinted.
        android.util.TypedValue value = new android.util.TypedValue();
        Integer tint = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? ThemeResolver.resolveColor(context, android.R.attr.colorAccent, value, 0) : null;
        return new IconRef(resId, tint);
    }
}
