/*
 * Exception for a failed token refresh that keeps the CommonErrorResponse and uses its message by
 * default.
 */
package com.pelmemex.feature.auth.data.models.response

import com.pelmemex.core.data.model.error.CommonErrorResponse

data class RefreshTokenResponseException(
    val commonErrorResponse: CommonErrorResponse,
    override val message: String? = commonErrorResponse.message
) : Exception()
