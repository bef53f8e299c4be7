/*
 * Models a payment account that kotlinx.serialization can encode and decode; only id and fields
 * cannot be null.
 */
package com.pelmemex.feature.profile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class PaymentAccount(
    val id: String,
    val reference: String?,
    val currency: String?,
    val paymentProvider: String?,
    val status: String?,
    val expiryDate: String?,
    val created: String?,
    val fields: List<Field>
) {
    /**
     * Extra key-value detail; key is required, value may be null.
     */
    @Serializable
    data class Field(
        val key: String,
        val value: String?
    )
}
