/*
 * Casts both arguments, which throws ClassCastException on other types, then asks the registry for
 * a transition using AuthResultReducer.
 */
package app.checkout

class AuthResultFactory(private val registry: ModuleRegistry) : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, p1: Any?): Any? {
        val t = o as AuthResultAction
        val p = p1 as OnAuthTokenRetrieved
        return registry.transition(t, ObjectAction22.INSTANCE, AuthResultReducer)
    }
}
