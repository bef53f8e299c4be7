/*
 * Serialization model for a response with JSON keys Accounts, Credentials, UserName and BotURL.
 * Only BotURL may be null.
 */
package com.pelmemex.feature.accounts.jwt.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JwtAccountResponse(
    @SerialName("Accounts")
    val accounts: List<PlatformAccountResponse>,
    @SerialName("Credentials")
    val credentials: PlatformCredentials,
    @SerialName("UserName")
    val userName: String,
    @SerialName("BotURL")
    val botURL: String?,
)
