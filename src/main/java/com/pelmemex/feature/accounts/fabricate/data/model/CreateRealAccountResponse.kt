/*
 * Decodes JSON whose createRealAccount object holds the new account's uuid, platform, currency,
 * leverage and type.
 */
package com.pelmemex.feature.accounts.fabricate.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateRealAccountResponse(
    @SerialName("createRealAccount") val result: Result,
) {
    @Serializable
    data class Result(
        val uuid: String,
        val platform: String,
        val currency: String,
        val leverage: Int?,
        val type: String,
    )
}
