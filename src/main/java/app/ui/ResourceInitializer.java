package app.ui;

/**
 * Creates the shared resource that SingletonHolder hands out, when it is first asked for.
 */
public final class ResourceInitializer implements Executable {
    @Override
    public Object create() {
        // Each call makes a new instance; handing out only one is left to the holder.
        return new SharedResource();
    }
}
