/*
 * Kotlinx-serialization model of a nested response, decoded from viewer through an optional
 * profile to its payment accounts and each account's key/value fields.
 */
package com.pelmemex.direct.feature.profile.data.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class PaymentAccountsResponse(val viewer: Viewer) {
    @Serializable
    data class Viewer(val profile: Profile?) {
        @Serializable
        data class Profile(val paymentAccounts: List<PaymentAccount>?) {
            @Serializable
            data class PaymentAccount(
                val id: String,
                val reference: String?,
                val currency: String?,
                val paymentProvider: String?,
                val status: String?,
                val expiryDate: String?,
                val created: String?,
                val fields: List<Field>?
            ) {
                /**
                 * Only key is non-null here; value may be null.
                 */
                @Serializable
                data class Field(val key: String, val value: String?)
            }
        }
    }
}
