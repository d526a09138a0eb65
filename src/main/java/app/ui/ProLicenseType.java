/*
 * Enumerates two pro license kinds, lifetime and yearly, with a companion object and a lazily
 * created shared instance.
 */
package app.ui;

import dralalio.launcher.backend.purchase.stripe.model.ProLicenseType$Companion;

public enum ProLicenseType {
    LIFETIME,
    YEARLY;

    public static final ProLicenseType$Companion Companion = new ProLicenseType$Companion();
    public static final Object lazyInstance = Lazies.create(
            2,
            new ObjectFactory(23)
    );
}
