/*
 * A sheet row carrying a view type, an optional key, an indicator resource and a callback. It
 * always inflates the layout without a selection indicator, and two tiles match only when their
 * view types are equal and their keys are equal under Logger.equal.
 */
package app.ui;

import dralalio.launcher.R;

public final class SheetTile extends BaseTile {

    public final Function callback;
    public final int indicatorRes;
    public final Integer key;
    public final int viewType;

    public int position;

    public SheetTile(int type, Integer key, int indicatorRes, Function handler) {
        super(null);
        this.viewType = type;
        this.key = key;
        this.indicatorRes = indicatorRes;
        this.callback = handler;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_sheet_tile_no_selection_indicator;
    }

    @Override
    public final boolean isSameAs(Object other) {
        // The argument is cast to BaseTile first, so any other type throws ClassCastException
        // instead of returning false.
        return isSameTile((BaseTile) other);
    }

    @Override
    public final boolean isSameTile(BaseTile other) {
        if (!(other instanceof SheetTile)) {
            return false;
        }
        SheetTile otherTile = (SheetTile) other;
        return this.viewType == otherTile.viewType && Logger.equal(this.key, otherTile.key);
    }
}
