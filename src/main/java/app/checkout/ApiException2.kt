/*
 * Wraps an HTTP status code and error response, building the message from the code, the
 * description, the diagnostics id (empty when null) and path-plus-description validation pairs.
 */
package app.checkout

@Suppress("MagicNumber")
class ApiException2(
    val code: Int,
    val errorResponse: ApiErrorResponse
) : Exception(
    listOf(
        "Error code: $code",
        "Description: ${errorResponse.description}",
        "DiagnosticsId: ${errorResponse.diagnosticsId.orEmpty()}",
        "Validation errors: ${errorResponse.validationErrors.map { "${it.path}${it.description}" }}"
    ).joinToString(", ")
) {
    val isClientError: Boolean
        get() = code in 400..499
    /**
     * Has no upper bound, so any code of 500 or more counts.
     */
    val isServerError: Boolean
        get() = code >= 500
    val isUnauthorized: Boolean
        get() = code == 401
}
