// Stand-in for androidx.activity (activity-ktx): the viewModels() property delegate.
@file:JvmName("ActivityViewModelLazyKt")
package androidx.activity

import androidx.lifecycle.ViewModel

/**
 * A view model of type [VM] kept in the activity's store, made with its no-argument constructor the
 * first time it is read.
 */
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + VM::class.java.name
    val store = viewModelStore
    store.get(key) as VM? ?: VM::class.java.getDeclaredConstructor().newInstance().also { store.put(key, it) }
}
