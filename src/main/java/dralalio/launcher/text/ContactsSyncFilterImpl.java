package dralalio.launcher.text;

import app.ui.ContactsSyncFilter;
import app.ui.SectionsHolder;

/**
 * The font settings in use, with the label font of the list sections.
 */
public class ContactsSyncFilterImpl implements ContactsSyncFilter {
    public final SectionsHolder sectionsHolder;

    /**
     * Keeps the sections holder it is given; it has no other state.
     */
    public ContactsSyncFilterImpl(SectionsHolder sectionsHolder) {
        this.sectionsHolder = sectionsHolder;
    }
}
