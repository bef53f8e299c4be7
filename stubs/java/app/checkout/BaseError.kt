// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import java.util.UUID

/**
 * Base of the SDK's errors (its subclasses named it SdkErrors.BaseError, errors.BaseError, ErrorModels.PrimerError,
 * GeneralError, ErrorModel.ExposedError, errors.ExposedError): a diagnostics id, a description, an optional recovery
 * suggestion and the error shown outside the SDK. Subclasses pass null or 0 to the constructor; nothing is kept.
 */
abstract class BaseError(@Suppress("UNUSED_PARAMETER") unused: Any?) {
    private val generatedId = UUID.randomUUID().toString()

    open fun getDiagnosticsId(): String = generatedId

    open fun getDescription(): String? = null

    open fun getRecoverySuggestion(): String? = null

    abstract fun `getExposedError$primer_sdk_android_release`(): BaseError
}

/** The error that ServerErrorWithCode shows outside the SDK: it carries that error's diagnostics id. */
class DiagnosticsError(private val diagnosticsId: String) : BaseError(null) {
    override fun getDiagnosticsId() = diagnosticsId

    override fun `getExposedError$primer_sdk_android_release`() = this
}
