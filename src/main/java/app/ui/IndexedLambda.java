package app.ui;

import java.util.Locale;
import java.util.zip.ZipEntry;

/**
 * Small functions picked by kind. Kind 12 keeps a class-path archive's resource entries: it
 * answers false for compiled classes (names ending in ".class", any case).
 */
public final class IndexedLambda implements Function {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        switch (kind) {
            case 12:
                // Locale.ROOT keeps ".CLASS" matching under default locales whose case mapping
                // differs.
                return !((ZipEntry) arg).getName().toLowerCase(Locale.ROOT).endsWith(".class");
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
