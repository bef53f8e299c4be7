/*
 * Resolves a KoinScopeHandle on each call from the component's own scope when it has one, else
 * from the global Koin container.
 */
package app.checkout

import app.di.KoinScopeHandle
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class ScopedKoinResolver(private val koinComponent: KoinComponent) : () -> KoinScopeHandle {

    /**
     * @return a [KoinScopeHandle].
     */
    override fun invoke(): KoinScopeHandle {
        // Scoped lookup first, so definitions bound only in that scope are found.
        return if (koinComponent is KoinScopeComponent) {
            koinComponent.scope.get(KoinScopeHandle::class, null, null)
        } else {
            koinComponent.getKoin().get(KoinScopeHandle::class, null, null)
        }
    }
}
