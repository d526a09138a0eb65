package app.ui;

/**
 * Whether the paid licence is held.
 */
public final class BillingLicense {
    /**
     * The starting licence until a purchase is confirmed; shared, as it holds only the flag.
     */
    public static final BillingLicense UNPAID = new BillingLicense(false);

    public final boolean licensed;

    public BillingLicense(boolean licensed) {
        this.licensed = licensed;
    }
}
