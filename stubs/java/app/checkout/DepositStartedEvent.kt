// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import org.json.JSONObject

/** Holds the reader of an error answer's validation errors, which [ErrorResponseDeserializer] maps them with. */
object DepositStartedEvent {
    @JvmField
    val VALIDATION_ERROR_MAPPER: (JSONObject) -> ValidationErrorDetail =
        { ValidationErrorDetail.adapter.deserialize(it) as ValidationErrorDetail }
}
