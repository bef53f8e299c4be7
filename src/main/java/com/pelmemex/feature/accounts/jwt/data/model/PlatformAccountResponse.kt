/*
 * Describes one platform account as JSON, mapping capitalized keys such as "Guid" and "Balance"
 * onto Kotlin properties for kotlinx.serialization to decode.
 */
package com.pelmemex.feature.accounts.jwt.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The non-null properties (guid, login, leverage, currency, balance, credit) have no default
 * values, so decoding throws if any of their keys is missing or null.
 */
@Serializable
data class PlatformAccountResponse(
    @SerialName("Guid")
    val guid: String,
    @SerialName("PlatformType")
    val platformType: String?,
    @SerialName("AccountType")
    val accountType: String?,
    @SerialName("Login")
    val login: Long,
    @SerialName("Credentials")
    val credentials: String?,
    @SerialName("Leverage")
    val leverage: Int,
    @SerialName("Status")
    val status: String?,
    @SerialName("IsDemo")
    val isDemo: Boolean?,
    @SerialName("Currency")
    val currency: String,
    @SerialName("Service")
    val service: String?,
    @SerialName("Plugin")
    val plugin: String?,
    @SerialName("FundamentalData")
    val fundamentalData: String?,
    @SerialName("Notifications")
    val notifications: String?,
    @SerialName("Balance")
    val balance: Double,
    @SerialName("Credit")
    val credit: Double
)
