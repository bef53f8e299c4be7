package com.pelmemex.core.data.model.error

import com.pelmemex.core.domain.arch.error.ResponseError
import kotlinx.serialization.Serializable

@Serializable
data class CommonErrorResponse(
    val code: String,
    val message: String,
    val meta: Meta?,
) {
    @Serializable
    data class Meta(
        val code: String?,
    )

    companion object {
        /**
         * Meta is null here, which the nullable Meta field allows.
         */
        private val badRequestResponse = CommonErrorResponse("BAD_REQUEST", "Parameters were not found", null)
        private val badRequestError = ResponseError(badRequestResponse)
    }
}
