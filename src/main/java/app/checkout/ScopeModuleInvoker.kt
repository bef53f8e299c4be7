/*
 * Declares the listener in the registry with NoOpListener.instance and LoaderDefinition; the state
 * argument does not affect the result.
 */
package app.checkout

import kotlin.jvm.functions.Function2

internal class ScopeModuleInvoker(private val registry: ActionRegistry) :
    Function2<NoOpListener, EmptyVaultState, Any?> {

    override fun invoke(listener: NoOpListener, state: EmptyVaultState): Any? {
        return registry.declare(listener, NoOpListener.instance, LoaderDefinition)
    }
}
