package app.checkout

class AuthServiceFactory(private val registry: ModuleRegistry) : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, p1: Any?): Any? {
        val t = o as LoadConfiguration2
        val p = p1 as LoadConfigurationEvent
        // Casts both arguments, then transitions with ModuleDefinition and
        // LoadConfigurationDefaults.
        return registry.transition(t, ModuleDefinition, LoadConfigurationDefaults)
    }
}
