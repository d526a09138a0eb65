package app.ui;

/**
 * The app's billing; purchases are checked through it.
 */
public class Billing {
}
