/*
 * Serializable copy of the mutation response, in which the list and its elements are never null.
 */
package com.pelmemex.feature.deposit.crypto.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Data(
    val cryptoWallet: List<CryptoWalletData>,
) {

    @Serializable
    data class CryptoWalletData(
        val walletNumber: String,
        val network: String,
        val extraDetails: String?,
    )
}
