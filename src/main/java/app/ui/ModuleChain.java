/*
 * Holds codec modules in array order as a fixed-size list backed by the array it was given.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Codec modules applied in order.
 */
public final class ModuleChain {
    public final List<CodecModule> modules;

    public ModuleChain(CodecModule[] modules) {
        this.modules = Arrays.asList(modules);
    }
}
