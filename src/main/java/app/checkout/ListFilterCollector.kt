package app.checkout

import io.primer.android.internal.s81
import kotlinx.coroutines.flow.FlowCollector

class ListFilterCollector(private val store: s81) :
    FlowCollector<String> {

    // Removes the entries whose token equals the emitted value.
    override suspend fun emit(value: String) {
        // A null list stays null, and matching is by exact token equality.
        s81.n(store).value = store.v().value?.filter { it.token != value }
    }
}
