/*
 * Stand-in for koin-android's ComponentCallbacks extensions (package org.koin.android.ext.android,
 * file ComponentCallbackExt.kt). koin-android is an Android AAR that Maven cannot put on a class
 * path, so these few functions are written here with koin-android's names and shapes and delegate
 * to koin-core's GlobalContext. Only what the app calls is here: get (StartupWork.kt), getKoinScope
 * (Java callers use it with Scope.get(KClass, qualifier, parameters)) and getKoin, which it needs.
 */
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** The Koin container: the component's own one when it is a KoinComponent, else the global one. */
fun ComponentCallbacks.getKoin(): Koin = when (this) {
    is KoinComponent -> this.getKoin()
    else -> GlobalContext.get()
}

/** The scope definitions are resolved from: the component's scope, else Koin's root scope. */
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.getKoinScope(): Scope = when (this) {
    is KoinScopeComponent -> this.scope
    else -> getKoin().scopeRegistry.rootScope
}

/** Resolves a T from the component's Koin scope. */
inline fun <reified T : Any> ComponentCallbacks.get(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): T = getKoinScope().get(qualifier, parameters)
