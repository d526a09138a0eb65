package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The themes that an adapter shows; submitting a new list refreshes the adapter.
 */
public final class ThemeList {
    private final ThemesAdapter adapter;
    private List<Theme> themes = new ArrayList<>();

    public ThemeList(ThemesAdapter adapter) {
        this.adapter = adapter;
    }

    public Theme get(int position) {
        return themes.get(position);
    }

    public int size() {
        return themes.size();
    }

    public void submit(List<Theme> list) {
        // Copies the list so later changes to the caller's list do not reach the adapter.
        themes = new ArrayList<>(list);
        // Refreshes every row at once, without item animations.
        adapter.notifyDataSetChanged();
    }
}
