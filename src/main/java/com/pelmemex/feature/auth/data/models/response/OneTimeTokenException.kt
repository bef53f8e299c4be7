/*
 * Carries the CommonErrorResponse from a failed one-time-token request, and uses its message
 * unless another is given.
 */
package com.pelmemex.feature.auth.data.models.response

import com.pelmemex.core.data.model.error.CommonErrorResponse

data class OneTimeTokenException(
    val commonErrorResponse: CommonErrorResponse,
    override val message: String? = commonErrorResponse.message
) : Exception()
