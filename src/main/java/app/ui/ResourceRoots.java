package app.ui;

/**
 * What the class-path resource roots are looked up with: the class loader and the file system of
 * its directory roots. ROOT is the root path of an archive's contents.
 */
public final class ResourceRoots {
    /**
     * One root path shared by every instance, whatever class loader it holds.
     */
    public static final StoragePath ROOT = new StoragePath("/");

    public final ClassLoader classLoader;
    public final FileStore systemStore;

    public ResourceRoots(ClassLoader classLoader, FileStore systemStore) {
        this.classLoader = classLoader;
        this.systemStore = systemStore;
    }
}
