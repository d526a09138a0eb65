package app.ui;

/**
 * Checks the licence; LicenseServiceImpl is bound to it through Dispatcher(7).
 */
public interface LicenseService {
}
