/*
 * Builds ordinal-indexed lookup tables once at class load; each listed slot holds a small case
 * number, and unlisted slots stay 0.
 */
package app.ui;

public abstract class SwitchMapHolder {
    /**
     * Sized by ErrorKind, not RequestType: slot 0 holds 1, slot 1 holds 2, and any further slot
     * holds 0.
     */
    public static final int[] requestTypeMap;

    static {
        // Only the error kind mapping is published; the other mappings are built and dropped.
        int[] requestTypeMapping = new int[RequestType.values().length];
        try {
            requestTypeMapping[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            requestTypeMapping[13] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            requestTypeMapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        // The length comes from CommonUtils.enumValues(6), which must give at least six entries
        // for slots 0 to 5.
        int[] helperMapping = new int[CommonUtils.enumValues(6).length];
        try {
            helperMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            helperMapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            helperMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            helperMapping[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            helperMapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            helperMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        int[] errorKindMapping = new int[ErrorKind.values().length];
        try {
            errorKindMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorKindMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        requestTypeMap = errorKindMapping;
        int[] stateKindMapping = new int[StateKind.values().length];
        try {
            stateKindMapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateKindMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
