package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The part of a binding's definition that its option callbacks change: the secondary types the
 * instance also resolves under, and whether it is created when the registry starts.
 */
public class FilterState {
    /**
     * Starts empty, so a binding has no secondary types until a callback adds them.
     */
    public List filters = new ArrayList();
    public boolean flag;
}
