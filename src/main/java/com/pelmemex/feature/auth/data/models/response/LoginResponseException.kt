/*
 * Wraps a failed login's CommonErrorResponse as an exception whose message defaults to that
 * response's message.
 */
package com.pelmemex.feature.auth.data.models.response

import com.pelmemex.core.data.model.error.CommonErrorResponse

data class LoginResponseException(
    val commonErrorResponse: CommonErrorResponse,
    override val message: String? = commonErrorResponse.message
) : Exception()
