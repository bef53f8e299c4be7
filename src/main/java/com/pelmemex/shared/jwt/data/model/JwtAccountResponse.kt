/*
 * Holds the decoded JSON payload listing platform accounts, their shared credentials and the user
 * name.
 */
package com.pelmemex.shared.jwt.data.model

import com.pelmemex.feature.accounts.jwt.data.model.PlatformAccountResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only BotURL accepts null, and every key must still appear in the JSON.
 */
@Serializable
data class JwtAccountResponse(
    @SerialName("Accounts") val accounts: List<PlatformAccountResponse>,
    @SerialName("Credentials") val credentials: PlatformCredentialsResponse,
    @SerialName("UserName") val userName: String,
    @SerialName("BotURL") val botURL: String?,
)
