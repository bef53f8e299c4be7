/*
 * Decodes a demo-account creation reply, reading the account fields nested under the
 * "createDemoAccount" key into Result.
 */
package com.pelmemex.feature.accounts.fabricate.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateDemoAccountResponse(
    @SerialName("createDemoAccount")
    val result: Result,
) {
    /**
     * Leverage accepts JSON null; every field lacks a default, so each key must be present.
     */
    @Serializable
    data class Result(
        val uuid: String,
        val platform: String,
        val currency: String,
        val leverage: Int?,
        val type: String,
    )
}
