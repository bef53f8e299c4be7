/*
 * On each invocation, looks up the component's Koin scope via getKoinScope and resolves
 * ScopedDependency from it by class, with no qualifier or parameters.
 */
package app.checkout

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class KoinScopeGetter(private val callbacks: ComponentCallbacks) : Function0<ScopedDependency> {

    override fun invoke(): ScopedDependency {
        val koinScope = callbacks.getKoinScope()
        return koinScope.get(ScopedDependency::class, null, null)
    }
}
