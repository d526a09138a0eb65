package app.ui;

/**
 * A component object of its own, read once so that its class gets initialized.
 */
public final class Task64 extends Component {
    /**
     * The only instance; the private constructor prevents any other.
     */
    public static final Task64 INSTANCE = new Task64();

    private Task64() {
    }
}
