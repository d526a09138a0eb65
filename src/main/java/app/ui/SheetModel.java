package app.ui;

import android.content.Context;

import java.util.List;

/**
 * A bottom sheet in the dialog queue: its build block fills a SheetBuilder for the screen that
 * shows it. Once closed, result holds the keys of the checked rows if a positive button closed
 * it, else null.
 */
public final class SheetModel extends TitleModel {
    public final Function block;
    public SheetBuilder builder;
    public BottomSheet sheet;
    public List<Object> result;

    public SheetModel(Function block) {
        this.block = block;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public Object load(ActivityHost host, kotlin.coroutines.Continuation<? super Object> continuation) {
        // The host must also be a Context, or this cast throws ClassCastException.
        SheetBuilder sheetBuilder = new SheetBuilder((Context) host);
        // builder is set only after block returns, so toString shows an empty title until then, or
        // if block throws.
        block.apply(sheetBuilder);
        builder = sheetBuilder;
        return sheetBuilder;
    }

    @Override
    public String toString() {
        return "Sheet(" + (builder != null ? builder.title : "") + ")";
    }
}
