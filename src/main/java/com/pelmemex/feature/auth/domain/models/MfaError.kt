/*
 * Failures of the MFA step, each exposing a nullable message.
 */
package com.pelmemex.feature.auth.domain.models

sealed interface MfaError {
    /**
     * Falls back to toString() unless overridden, as Generic does.
     */
    val message: String?
        get() = toString()

    data object Validation : MfaError {
        const val CODE = "ERR_FORBIDDEN"
    }

    data class Generic(
        override val message: String?,
        val code: String?
    ) : MfaError
}
