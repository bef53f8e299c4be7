// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.primer.models

/** One line item of a client session's order, in the order LineItemDataResponse.toLineItem() passes them. */
data class LineItemRequest(
    val itemId: String?,
    val description: String?,
    val amount: Int?,
    val discountAmount: Int?,
    val quantity: Int,
    val taxCode: String?,
    val taxAmount: Int?,
)
