/*
 * Fills a step registry: it first includes the given config, then maps seven step classes to their
 * handlers, one handler each.
 */
package app.checkout

import io.primer.android.internal.yh1

internal class ServicesRegistration(private val config: yh1) : Function1<StepRegistryBuilder, Unit> {
    override fun invoke(builder: StepRegistryBuilder) {
        builder.include(config)
        // Each step is keyed by its Java class as wrapped by ClassRegistry.create, not by an
        // instance.
        builder.register(ClassRegistry.create(PayPalInitialState::class.java), TradingAccountFabricateScreenKt)
        builder.register(ClassRegistry.create(LoadConfiguration::class.java), LoadConfigurationHandler)
        builder.register(ClassRegistry.create(EmptyStep::class.java), EmptyStepHandler)
        builder.register(ClassRegistry.create(ConfirmationStep::class.java), ConfirmationStepHandler)
        builder.register(ClassRegistry.create(RedirectStep::class.java), RedirectStepHandler)
        builder.register(ClassRegistry.create(CompletionStep::class.java), RepositoryModuleRegistrar)
        builder.register(ClassRegistry.create(FailureStep::class.java), FailureStepHandler)
    }
}
