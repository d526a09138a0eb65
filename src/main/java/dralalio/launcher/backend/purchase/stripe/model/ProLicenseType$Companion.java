package dralalio.launcher.backend.purchase.stripe.model;

import app.ui.LazyValue;
import app.ui.ProLicenseType;

import kotlinx.serialization.KSerializer;

/**
 * ProLicenseType's companion: gives the licence type's serializer, built once.
 */
public final class ProLicenseType$Companion {
    /**
     * Writes and reads a licence type as "lifetime" or "yearly".
     */
    public KSerializer serializer() {
        // LazyValue builds the serializer on the first call; later calls return that same
        // serializer.
        return (KSerializer) ((LazyValue) ProLicenseType.lazyInstance).getValue();
    }
}
