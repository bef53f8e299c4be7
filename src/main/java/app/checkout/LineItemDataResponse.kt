/*
 * Holds one line item from a response and converts it into a LineItemRequest.
 */
package app.checkout

import io.primer.android.internal.Factory2
import io.primer.android.internal.Serializable2
import app.primer.models.LineItemRequest

internal data class LineItemDataResponse(
    val name: String?,
    val itemId: String?,
    val description: String?,
    val unitAmount: Int?,
    val quantity: Int,
    val discountAmount: Int?,
    val taxAmount: Int?,
    val taxCode: String?
) : Serializable2 {

    fun toLineItem(): LineItemRequest {
        // The request constructor takes the fields in a different order (quantity comes after
        // discount); name is not carried over into the request.
        return LineItemRequest(itemId, description, unitAmount, discountAmount, quantity, taxCode, taxAmount)
    }

    companion object {
        @JvmField
        val FACTORY: Factory2 = Factory10()
    }
}
