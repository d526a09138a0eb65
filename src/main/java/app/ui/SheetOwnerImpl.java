package app.ui;

import java.util.LinkedHashSet;

/**
 * Keeps the list levels that are attached.
 */
public class SheetOwnerImpl implements SheetOwner {
    /**
     * Keeps attach order, and a level attached twice is held once.
     */
    public final LinkedHashSet<BaseSheetItem> attached = new LinkedHashSet<>();
}
