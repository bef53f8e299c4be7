/*
 * Ignores the FailureEvent and asks the registry to transition from the store with
 * DefaultActionHandler and EmptyInstance.
 */
package app.checkout

class ScopedFactory(private val owner: ModuleRegistry) : Function2<EmptyCardStore, FailureEvent, Any> {

    override fun invoke(store: EmptyCardStore, value: FailureEvent): Any {
        return owner.transition(
            store,
            DefaultActionHandler.INSTANCE,
            EmptyInstance.INSTANCE,
        )
    }
}
