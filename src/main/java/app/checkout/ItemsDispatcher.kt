package app.checkout

/**
 * Dispatches every item of the current state back to the store.
 */
internal class ItemsDispatcher(
    private val conditionDefinition: ItemsHost,
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // The cast throws if the store state is not an ItemsState.
        val items = (conditionDefinition.store().state().value as ItemsState).items()
        for (item in items) {
            conditionDefinition.store().dispatch(item)
        }
    }
}
