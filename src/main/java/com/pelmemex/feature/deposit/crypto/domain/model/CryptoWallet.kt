/*
 * Holds one deposit wallet: a required network plus an optional wallet number and tag.
 */
package com.pelmemex.feature.deposit.crypto.domain.model

data class CryptoWallet(
    val walletNumber: String?,
    val network: String,
    val tag: String?,
)
