// Stand-in for androidx.lifecycle (lifecycle-viewmodel): an owner of a view model store.
package androidx.lifecycle;

/**
 * Something that keeps a view model store.
 */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
