/*
 * Declares the action in the registry with DefaultFunction.INSTANCE and ServiceBinding; the event
 * is not passed on.
 */
package app.checkout

import kotlin.jvm.functions.Function2

internal class EventFactory(private val registry: ActionRegistry) :
    Function2<ObjectAction, ServiceEvent, Any?> {

    override fun invoke(action: ObjectAction, event: ServiceEvent): Any? {
        return registry.declare(action, DefaultFunction.INSTANCE, ServiceBinding)
    }
}
