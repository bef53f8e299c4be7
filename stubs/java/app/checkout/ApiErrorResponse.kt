// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.mg0

/** The error body of a checkout API answer, as [ErrorResponseDeserializer] reads it. */
data class ApiErrorResponse(
    val description: String,
    val errorId: String?,
    val diagnosticsId: String?,
    val validationErrors: List<ValidationErrorDetail>,
) : mg0
