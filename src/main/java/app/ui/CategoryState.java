package app.ui;

/**
 * The selection of a category preference; save stores the selected apps.
 */
public class CategoryState {
    public final AppCategoryPreference preference;

    public CategoryState(AppCategoryPreference preference) {
        this.preference = preference;
    }

    public void save() {
        // Writes the whole selected set under the selection key, replacing any earlier set.
        preference.getPreferences().putStringSet(preference.getSelectionKey(), preference.getSelectedApps());
    }
}
