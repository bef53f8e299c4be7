package app.checkout

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * Nothing is looked up until invoke runs, and each call resolves again.
 */
class ScopedServiceProvider(
    private val component: KoinComponent
) : Lambda<ScopedService>(0), () -> ScopedService {

    // Resolves from the component's own scope when it has one, else from the root scope.
    override fun invoke(): ScopedService {
        val component = component
        return if (component is KoinScopeComponent) {
            // Koin's get throws when no definition matches; it never returns null.
            component.scope.get()
        } else {
            component.getKoin().scopeRegistry.rootScope.get()
        }
    }
}
