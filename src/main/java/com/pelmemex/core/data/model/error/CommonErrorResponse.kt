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
        /** Where the user logs in instead (a login refused for an account of another entity). */
        val url: String? = null,
    )

    companion object {
        /**
         * Meta is null here, which the nullable Meta field allows.
         */
        private val badRequestResponse = CommonErrorResponse("BAD_REQUEST", "Parameters were not found", null)
        private val badRequestError = ResponseError(badRequestResponse)
    }
}
