/*
 * Supplies the SessionManager, taken from the component's own scope when it is a scope component
 * and otherwise from its Koin container.
 */
package app.checkout

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import session.SessionManager

internal class KoinComponentResolver(private val component: KoinComponent) : () -> SessionManager {
    override fun invoke(): SessionManager =
        if (component is KoinScopeComponent) {
            (component as KoinScopeComponent).scope.get<SessionManager>()
        } else {
            // A component without its own scope resolves from the container it reports through
            // getKoin.
            component.getKoin().get<SessionManager>()
        }
}
