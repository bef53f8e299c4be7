/*
 * Models a nested JSON response for kotlinx.serialization: a viewer with an optional profile,
 * whose optional list holds payment accounts with optional metadata and key/value fields.
 */
package com.pelmemex.shared.profile.data.model.response

import kotlinx.serialization.Serializable

/**
 * The viewer has no default, so decoding throws if it is missing.
 */
@Serializable
data class PaymentAccountsResponse(
    val viewer: Viewer
) {
    @Serializable
    data class Viewer(
        val profile: Profile?
    ) {
        @Serializable
        data class Profile(
            val paymentAccounts: List<PaymentAccount>?
        ) {
            /**
             * Only id is required; any other property may be null.
             */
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
                 * Key is required, while value may be null.
                 */
                @Serializable
                data class Field(
                    val key: String,
                    val value: String?
                )
            }
        }
    }
}
