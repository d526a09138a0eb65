package app.ui;

/**
 * The drawer search button's icon as last shown.
 */
public final class FabIconState {
    public final FabIcon icon;

    public FabIconState(FabIcon icon) {
        // FabIcon is a data class, so icons compare by value.
        this.icon = icon;
    }
}
