/*
 * Adapts `ModuleRegistry.create` to a two-argument function. It passes the config holder along
 * with `DefaultActionHandler.INSTANCE` and a new `ErrorMapper` on each call.
 */
package app.checkout

import kotlin.jvm.functions.Function2

internal class ConfigResultFactory(
    private val factory: ModuleRegistry
) : Function2<ConfigH, DefaultMainDispatcher, ResultParser0> {

    override fun invoke(
        cfgHolder: ConfigH,
        dispatcher: DefaultMainDispatcher
    ): ResultParser0 {
        return factory.create(
            cfgHolder,
            DefaultActionHandler.INSTANCE,
            ErrorMapper()
        )
    }

}
