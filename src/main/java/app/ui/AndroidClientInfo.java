/*
 * Value object describing the calling device: two instances are equal when all four fields match,
 * with nulls allowed in any field.
 */
package app.ui;

import java.util.Objects;

/**
 * The Android device and app a log request comes from.
 */
public final class AndroidClientInfo {
    /**
     * Boxed, so an unknown SDK level can be null rather than a made-up number.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String manufacturer;
    public final String locale;

    public AndroidClientInfo(Integer sdkVersion, String model, String manufacturer, String locale) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.manufacturer = manufacturer;
        this.locale = locale;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also returns false for null; the class is final, so no subclass can
        // break symmetry.
        if (!(other instanceof AndroidClientInfo)) {
            return false;
        }
        AndroidClientInfo that = (AndroidClientInfo) other;
        return Objects.equals(sdkVersion, that.sdkVersion) && Objects.equals(model, that.model)
                && Objects.equals(manufacturer, that.manufacturer) && Objects.equals(locale, that.locale);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects always hash alike;
        // null fields are allowed.
        return Objects.hash(sdkVersion, model, manufacturer, locale);
    }

    @Override
    public String toString() {
        // A null field prints as "null", e.g. "AndroidClientInfo{sdkVersion=null, ...}".
        return "AndroidClientInfo{sdkVersion=" + sdkVersion + ", model=" + model + ", manufacturer=" + manufacturer
                + ", locale=" + locale + "}";
    }
}
