/*
 * Resolves a KoinScopeHandle on each call, preferring the component's own scope and otherwise
 * using the global Koin container.
 */
package app.checkout

import app.di.KoinScopeHandle
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class KoinComponentResolver(private val koinComponent: KoinComponent) :
    () -> KoinScopeHandle {

    /**
     * @return a [KoinScopeHandle].
     */
    override fun invoke(): KoinScopeHandle {
        // Scope components search their own scope first, so scoped definitions are visible to
        // them.
        return if (koinComponent is KoinScopeComponent) {
            koinComponent.scope.get(KoinScopeHandle::class, null, null)
        } else {
            koinComponent.getKoin().get(KoinScopeHandle::class, null, null)
        }
    }
}
