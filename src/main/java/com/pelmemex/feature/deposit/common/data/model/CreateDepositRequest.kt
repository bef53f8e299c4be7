/*
 * Plain value holder for a deposit creation request, in which only accountId may be null.
 */
package com.pelmemex.feature.deposit.common.data.model

data class CreateDepositRequest(
    val paymentProvider: String,
    val walletId: String,
    val currency: String,
    val amount: Double,
    val fields: Map<String, String>,
    val accountId: String?
)
