/*
 * When invoked, registers a CheckoutModuleProvider, built over the same registry, under
 * CheckoutModule's type key.
 */
package app.checkout

object CheckoutModuleRegistration : Function1<ModuleRegistry, Unit> {

    override fun invoke(registry: ModuleRegistry) {
        registry.register(TypeKey.of(CheckoutModule::class.java), CheckoutModuleProvider(registry))
    }
}
