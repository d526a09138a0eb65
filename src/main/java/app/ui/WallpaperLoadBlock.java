/*
 * Runs one coroutine body, chosen by kind, as a Kotlin Function2 that takes a scope and a
 * continuation. Kind 0 hands the continuation to the activity's loadCollection and returns
 * whatever that call returns, unchanged.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * Coroutine bodies of the wallpaper collection screen, picked by kind: 0 loads the collection.
 */
public final class WallpaperLoadBlock implements Function2<Object, Continuation<? super Object>, Object> {
    public final WallpaperCollectionActivity activity;
    public final int kind;

    public WallpaperLoadBlock(WallpaperCollectionActivity activity, Continuation continuation, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        if (kind == 0) {
            return activity.loadCollection(continuation);
        }
        // Only kind 0 is known, and any other kind fails here, when the body runs, not when it is
        // constructed.
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
