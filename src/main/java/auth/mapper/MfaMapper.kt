/*
 * Converts auth response types into domain models: an MFA response is copied field by field into
 * Mfa, and a common error response is turned into an MfaError.
 */
package auth.mapper

import app.util.isTrue
import com.pelmemex.core.data.model.error.CommonErrorResponse
import com.pelmemex.feature.auth.data.models.response.MfaResponse
import com.pelmemex.feature.auth.domain.models.Mfa
import com.pelmemex.feature.auth.domain.models.MfaError
import kotlin.text.contains

/**
 * Mfa model mapper extensions
 */
internal fun MfaResponse.toDomain(): Mfa = Mfa(
    token = token,
    refreshToken = refreshToken,
    status = status,
    message = message,
)

/**
 * Containment rather than equality is checked, so any meta code that includes ERR_FORBIDDEN gives
 * Validation; every other case keeps message and code in Generic.
 */
internal fun CommonErrorResponse.toMfaError(): MfaError =
    if (meta?.code?.contains("ERR_FORBIDDEN").isTrue()) MfaError.Validation
    else MfaError.Generic(message, code)
