/*
 * Configures a ModuleBuilder inside with(builder), so every call targets the passed builder. It
 * first stores the yh1 config and then registers seven ClassReference keys, each paired with its
 * handler object. Several of these keys are the ones other handlers in this package take or
 * create, such as ModuleDefinition and TransactionDefinition.
 */
package app.checkout

import io.primer.android.internal.yh1

class PaymentModule(private val config: yh1) : (ModuleBuilder) -> Unit {

    override fun invoke(builder: ModuleBuilder) {
        with(builder) {
            setConfig(config)
            register(
                ClassReference.create(NoOpListener::class.java),
                ScopeRegistrationDefinition
            )
            register(
                ClassReference.create(LoadConfiguration2::class.java),
                DependenciesModuleRegistrar
            )
            register(
                ClassReference.create(ModuleDefinition::class.java),
                ModuleRegistrar
            )
            register(
                ClassReference.create(StartRedirect::class.java),
                StartRedirectRegistrar
            )
            register(
                ClassReference.create(TransactionDefinition::class.java),
                TransactionFactory
            )
            register(
                ClassReference.create(EmptyStateSingleton::class.java),
                EmptyStateModule
            )
            // RequestModule, the handler registered here, itself registers VaultStateHandler under
            // this same EmptyTokenList key on the registry it receives.
            register(
                ClassReference.create(EmptyTokenList::class.java),
                RequestModule
            )
        }
    }
}
