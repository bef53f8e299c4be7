package app.checkout

class ItemsObserver(private val viewModel: ViewModel2) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // The cast throws if the store's current state is not a State2.
        val state = viewModel.store().state().value as State2
        // Hands every entry of the current state back to the store.
        state.items().forEach { item: StateEntry ->
            viewModel.store().dispatch(item)
        }
    }
}
