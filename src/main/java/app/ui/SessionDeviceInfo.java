package app.ui;

/**
 * Device info of a signed-in device, with its session token (payload).
 */
public class SessionDeviceInfo extends DeviceInfo {
    public final String payload;

    public SessionDeviceInfo(String caseId, String payload) {
        // caseId goes to DeviceInfo, and only the payload is kept here.
        super(caseId);
        this.payload = payload;
    }
}
