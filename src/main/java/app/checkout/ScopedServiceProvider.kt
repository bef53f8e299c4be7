/*
 * Resolves a ServiceDefinition from the component's own scope when it is a KoinScopeComponent,
 * otherwise from the global Koin instance without qualifier or parameters.
 */
package app.checkout

import service.ServiceDefinition

import kotlin.jvm.functions.Function0

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class ScopedServiceProvider(private val component: KoinComponent) : Function0<ServiceDefinition?> {

    override fun invoke(): ServiceDefinition? {
        return when (component) {
            is KoinScopeComponent -> component.scope.get()
            else -> component.getKoin().get(ServiceDefinition::class, null, null)
        }
    }
}
