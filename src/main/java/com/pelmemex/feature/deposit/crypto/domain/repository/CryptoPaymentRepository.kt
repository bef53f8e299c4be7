/*
 * Declares the source of a crypto provider's deposit wallets, returning either the wallet list or
 * a remote error that wraps a GenericError.
 */
package com.pelmemex.feature.deposit.crypto.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.deposit.crypto.domain.model.CryptoWallet

interface CryptoPaymentRepository {

    suspend fun getCryptoWalletList(
        cryptoName: String,
        providerInfoKey: String?,
    ): Outcome<List<CryptoWallet>, RemoteError<GenericError>>
}
