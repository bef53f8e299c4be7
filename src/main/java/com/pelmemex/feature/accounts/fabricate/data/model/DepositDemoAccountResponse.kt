/*
 * Decodes JSON whose topUpDemoAccount object holds one result string, read in Kotlin as status.
 */
package com.pelmemex.feature.accounts.fabricate.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DepositDemoAccountResponse(
    @SerialName("topUpDemoAccount") val result: Result,
) {

    @Serializable
    data class Result(
        @SerialName("result") val status: String
    )
}
