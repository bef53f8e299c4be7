/*
 * Resolves SessionService on each call, from the component's own scope when it is a
 * KoinScopeComponent, otherwise from its global Koin container.
 */
package app.checkout

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import session.SessionService

internal class SessionServiceProvider(
    private val component: KoinComponent
) : () -> SessionService {
    override fun invoke(): SessionService =
        if (component is KoinScopeComponent) {
            component.scope.get<SessionService>()
        } else {
            component.getKoin().get<SessionService>()
        }
}
