package app.ui;

/**
 * Identifies this device to the backend; caseId is the device id.
 */
public class DeviceInfo {
    /**
     * Set once at construction and never changed after.
     */
    public final String caseId;

    public DeviceInfo(String caseId) {
        this.caseId = caseId;
    }
}
