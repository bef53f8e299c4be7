/*
 * Serializable models that decode a nested viewer, then profile, then payment accounts payload, so
 * callers reach the account list through viewer.profile.paymentAccounts.
 */
package com.pelmemex.feature.payment_providers.domain.models

import com.pelmemex.core.domain.models.KeyValue
import kotlinx.serialization.Serializable

@Serializable
data class PaymentAccountsResponse(
    val viewer: Viewer
) {
    @Serializable
    data class Viewer(
        val profile: Profile
    ) {
        @Serializable
        data class Profile(
            val paymentAccounts: List<PaymentAccount>
        ) {
            @Serializable
            data class PaymentAccount(
                val id: String,
                val reference: String,
                val paymentProvider: String,
                val status: String,
                val expiryDate: String?,
                val created: String?,
                val fields: List<KeyValue<String, String>>
            ) {
                companion object {
                    /**
                     * The status field is a plain String, so values other than this one also
                     * decode.
                     */
                    const val STATUS_ACTIVE = "active"
                }
            }
        }
    }
}
