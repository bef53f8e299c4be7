/*
 * Suspend function that runs one collection of a flow taken from the owner.
 */
package app.checkout

import io.primer.android.internal.s81
import kotlinx.coroutines.CoroutineScope

internal class CollectFlowCoroutine(private val owner: s81) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the collection runs, and UnitCollector receives every value.
        s81.b(owner).b().collect(UnitCollector)
    }
}
