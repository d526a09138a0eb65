// Stand-in for androidx.lifecycle (lifecycle-runtime-ktx): the lifecycleScope extension.
@file:JvmName("LifecycleOwnerKt")
package androidx.lifecycle

/**
 * The owner's coroutine scope, made once per lifecycle and cancelled when it is destroyed.
 */
val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() {
        val lifecycle = lifecycle
        (lifecycle.coroutineScopeRef as LifecycleCoroutineScope?)?.let { return it }
        // Not atomic, unlike the library.
        val scope = LifecycleCoroutineScope(lifecycle)
        lifecycle.coroutineScopeRef = scope
        return scope
    }
