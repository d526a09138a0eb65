package app.ui;

import java.util.AbstractSet;

/**
 * Base of sets that are views of other data: the size comes from getSize. kind tells the views
 * apart.
 */
public abstract class AbstractSetView extends AbstractSet {
    public final int baseKind;

    public AbstractSetView(int baseKind) {
        this.baseKind = baseKind;
    }

    public abstract int getSize();

    @Override
    public final int size() {
        // Final, so subclasses give the count only through getSize.
        return getSize();
    }
}
