/*
 * Serializable request body for creating a deposit with a file, wrapping one Input with wallet,
 * provider, currency, amount, redirect URLs and a FieldsInput holding a payment date and bank
 * details.
 */
package com.pelmemex.feature.payment_providers.data.mapper

import kotlinx.serialization.Serializable

@Serializable
data class CreateDepositWithFileRequestDataInput(
    val input: Input
) {
    @Serializable
    data class Input(
        val walletId: String,
        val paymentProvider: String,
        val currency: String,
        val amount: Float,
        val fields: FieldsInput,
        val successUrl: String,
        val processingUrl: String,
        val errorUrl: String
    )

    @Serializable
    data class FieldsInput(
        val actualPaymentDate: String,
        val providerBankDetails: List<Field>
    ) {
        @Serializable
        data class Field(
            val key: String,
            val value: String
        )
    }
}
