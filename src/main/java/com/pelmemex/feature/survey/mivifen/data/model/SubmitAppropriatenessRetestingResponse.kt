/*
 * Serializable shape of a retest submission reply: the result status sits one level down, under
 * the submitAppropriatenessRetesting key, so decoding needs the wrapper.
 */
package com.pelmemex.feature.survey.mivifen.data.model

import com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum

import kotlinx.serialization.Serializable

@Serializable
data class SubmitAppropriatenessRetestingResponse(
    val submitAppropriatenessRetesting: SubmitAppropriatenessRetesting,
) {
    @Serializable
    data class SubmitAppropriatenessRetesting(
        val result: ResultStatusEnum,
    )
}
