/*
 * Forwards each request to component.transition with DefaultFunction.INSTANCE and DefaultScope,
 * returning its result.
 */
package app.checkout

internal class SessionComponentFactory(
    private val component: ModuleRegistry
) : Function2<ComponentRequest, Service11, Any?> {
    override fun invoke(p1: ComponentRequest, p2: Service11): Any? =
        component.transition(p1, DefaultFunction.INSTANCE, DefaultScope)
}
