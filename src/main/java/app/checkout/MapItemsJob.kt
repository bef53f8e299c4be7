/*
 * Converts each line item response into a LineItemRequest, keeping the input order.
 */
package app.checkout

import app.checkout.LineItemDataResponse as Item
import app.primer.models.LineItemRequest

internal class MapItemsJob {
    suspend fun map(items: List<Item>): Collection<LineItemRequest?> {
        // Sized to the input up front; an empty input list gives an empty result.
        val list = ArrayList<LineItemRequest?>(items.size)
        items.forEach {
            list.add(it.toLineItem())
        }
        return list
    }
}
