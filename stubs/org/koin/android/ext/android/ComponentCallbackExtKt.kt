// Stand-in for koin-android (org.koin.android.ext.android): inject() and get() on Android components, handed on to koin-core's GlobalContext.
@file:JvmName("ComponentCallbackExtKt")
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The instance bound to [T] in the started Koin, looked up when first read.
 */
inline fun <reified T : Any> ComponentCallbacks.inject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(mode) { get<T>(qualifier, parameters) }

/**
 * The instance bound to [T] in the started Koin.
 */
inline fun <reified T : Any> ComponentCallbacks.get(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T = GlobalContext.get().get(T::class, qualifier, parameters)
