/*
 * Resolves a ResolvedService through Koin each time it is invoked. A component with its own scope
 * gets the service from that scope. Any other component falls back to its global Koin instance.
 */
package app.checkout

import app.core.ResolvedService
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class ServiceResolver(private val component: KoinComponent) : Function0<ResolvedService> {
    /**
     * A scope component checks its own scope first, so bindings scoped there take precedence.
     */
    override fun invoke(): ResolvedService = if (component is KoinScopeComponent) {
        component.scope.get(ResolvedService::class, qualifier = null, parameters = null)
    } else {
        val koinContext = component.getKoin()
        koinContext.get(ResolvedService::class, qualifier = null, parameters = null)
    }
}
