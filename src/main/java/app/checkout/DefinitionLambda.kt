/*
 * Koin-style definition that ignores the Service2 argument and forwards only loadConfiguration,
 * with DefinitionOptions and DefinitionDefaults, to owner.create.
 */
package app.checkout

class DefinitionLambda(private val owner: ModuleRegistry) : Function2<app.checkout.LoadConfiguration, app.checkout.Service2, Any> {
    override fun invoke(loadConfiguration: LoadConfiguration, service: Service2): Any {
        return owner.create(loadConfiguration, DefinitionOptions, DefinitionDefaults)
    }
}
