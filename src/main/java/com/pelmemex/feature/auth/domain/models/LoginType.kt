/*
 * Models two login results as a closed set: an MFA token with expiry millis, or a token pair.
 */
package com.pelmemex.feature.auth.domain.models

sealed interface LoginType {
    data class MfaEmail(val mfaToken: String, val expirationDateMillis: Long) : LoginType
    data class SingleFactor(val token: String, val refreshToken: String) : LoginType
}
