/*
 * Holds a wallet deposit's transaction ID, form fields, wallet ID, three redirect URLs and current
 * step.
 */
package com.pelmemex.feature.payment_providers.domain.models

data class LorviDexDepositParams(
    val groupTransactionId: String,
    val fields: Map<String, String>,
    val walletId: String,
    val successUrl: String,
    val processingUrl: String,
    val errorUrl: String,
    val currentStep: Int
)
