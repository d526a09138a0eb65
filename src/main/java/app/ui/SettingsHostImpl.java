/*
 * Builds settings entries by kind; only kind 2 is handled, giving the Pro upgrade entry whose
 * click opens the upgrade destination through the navigator.
 */
package app.ui;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

/**
 * Makes the shared settings entries; kind 2 is the Pro upgrade entry, which opens the upgrade.
 */
public class SettingsHostImpl implements SettingsHost {
    public final Context context;
    public final OwnerNavigator navigator;

    public SettingsHostImpl(Context context, OwnerNavigator navigator) {
        this.context = context;
        this.navigator = navigator;
    }

    /**
     * With withSummary false the summary is null; any kind but 2 throws SwitchCaseException
     * carrying that kind.
     */
    public ItemEntry createEntry(int kind, boolean withSummary) {
        switch (kind) {
            case 2:
                return new ItemEntry(context.getText(R.string.pro_entry_title),
                        withSummary ? context.getText(R.string.pro_entry_summary) : null,
                        () -> navigator.open(OwnerDestination.PRO_UPGRADE, false));
            default:
                throw new SwitchCaseException(kind);
        }
    }
}
