/*
 * Casts both arguments, which throws ClassCastException on other types, then asks the registry for
 * a NoOpReducer transition from EmptyPaymentState.
 */
package app.checkout

class RegistryScopeFactory(private val registry: ModuleRegistry) : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, p1: Any?): Any? {
        val t = o as NoOpAction
        val p = p1 as OnCreateOrderAction
        return registry.transition(t, EmptyPaymentState.INSTANCE, NoOpReducer)
    }
}
