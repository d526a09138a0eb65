package app.ui;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Hands a telephony display info change to a probe: 5G non-standalone (10) when the override
 * network type says NR NSA or NR advanced, else 4G (5).
 */
public class TelephonyCallbackAdapter extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final TelephonyProbe probe;

    public TelephonyCallbackAdapter(TelephonyProbe probe) {
        this.probe = probe;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        // Only NR NSA and NR advanced count as 5G; every other override, including none, reports
        // 4G.
        boolean nsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        // onError stores the type whether or not the change reports 5G.
        probe.onError(nsa ? 10 : 5);
    }
}
