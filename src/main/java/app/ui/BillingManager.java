package app.ui;

/**
 * The billing as the settings read it: the current licence, unpaid until a purchase is confirmed.
 */
public class BillingManager extends Billing {
    /**
     * Volatile, so a licence set by the purchase flow is seen at once by readers on other threads.
     */
    private volatile BillingLicense license = BillingLicense.UNPAID;

    public BillingLicense getLicense() {
        return license;
    }

    /** Set by the purchase flow once the store confirms a purchase. */
    public void setLicense(BillingLicense license) {
        this.license = license;
    }
}
