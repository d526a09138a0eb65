/*
 * Packs three callback bodies behind one TriFunction, chosen by actionKind. The constructor
 * captures three objects, and invoke later combines them with its own three arguments. Kind 0
 * passes a checked menu item and a mapped variant to the menu's selection handler. Kind 1 saves a
 * calendar id filter to preferences. Any other kind sets a flag and submits a dialog request.
 * Every branch returns Defaults.UNIT.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$AnyconsVariant;

import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher implements TriFunction {
    public final int actionKind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionDispatcher(Object first, Object second, Object third, int actionKind) {
        this.actionKind = actionKind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Each branch casts the captured fields and the arguments to its own types. If actionKind
        // does not match what was captured, the mismatch throws ClassCastException here, not when
        // the object is built.
        switch (this.actionKind) {
            case 0:
                {
                    VariantMenu menu = (VariantMenu) this.first;
                    VariantMapper mapper = (VariantMapper) this.second;
                    AnyconsConfig$AnyconsVariant variant = (AnyconsConfig$AnyconsVariant) this.third;
                    OptionItem item = (OptionItem) first;
                    View view = (View) second;
                    // Unboxing a null third argument throws NullPointerException. When it is
                    // false, nothing is selected.
                    if ((Boolean) third) {
                        menu.selectionHandler.onItemSelected(item, mapper.map(variant));
                    }
                    return Defaults.UNIT;
                }
            case 1:
                {
                    BooleanHolder changed = (BooleanHolder) this.first;
                    PreferenceStore store = (PreferenceStore) this.second;
                    ArrayList ids = (ArrayList) this.third;
                    ChoiceDialog dialog = (ChoiceDialog) first;
                    ChoiceAction action = (ChoiceAction) second;
                    List selected = (List) third;
                    // Nothing is written unless the holder's value is true, which is what the
                    // default branch sets on its holder. While the holder stays false, the stored
                    // filter is left as it was.
                    if (changed.value) {
                        // stores the calendar ids as a comma separated list
                        String filter = CollectionUtils.joinToString(CollectionUtils.merge(ids,
                                CollectionUtils.toCollection(selected)), ",", null, null, null, 62);
                        SharedPreferences.Editor editor = store.preferences.edit();
                        editor.putString("dralalio.launcher.key.CALENDAR_ID_FILTER", filter);
                        // apply commits the edit in memory and writes it to disk in the
                        // background, so the call does not block.
                        editor.apply();
                    }
                    return Defaults.UNIT;
                }
            default:
                {
                    BooleanHolder changed = (BooleanHolder) this.first;
                    DialogController controller = (DialogController) this.second;
                    DialogRequest request = (DialogRequest) this.third;
                    OptionItem item = (OptionItem) first;
                    View view = (View) second;
                    ((Boolean) third).booleanValue();
                    // The flag is set before the request is submitted, so it already reads true by
                    // the time submit runs.
                    changed.value = true;
                    controller.submit(request);
                    return Defaults.UNIT;
                }
        }
    }
}
