/*
 * For each item in a result, calls put on whatever a60.c(viewModel) returns, using the item's id
 * with a fresh ItemState(null, false).
 */
package app.checkout

import io.primer.android.internal.a60

internal class ItemsToCacheCollector(
    private val viewModel: a60
) : suspend (ItemsResult) -> Unit {

    override suspend fun invoke(result: ItemsResult) {
        // A null items list is skipped without any call.
        result.items?.forEach { item ->
            a60.c(viewModel).put(item.id, ItemState(null, false))
        }
    }
}
