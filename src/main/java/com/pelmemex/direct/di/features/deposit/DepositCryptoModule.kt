/*
 * Hilt module that provides CryptoPaymentRepositoryImpl whenever the crypto deposit feature asks
 * for a CryptoPaymentRepository.
 */
package com.pelmemex.direct.di.features.deposit

import app.crypto.repository.CryptoPaymentRepositoryImpl
import com.pelmemex.feature.deposit.crypto.domain.repository.CryptoPaymentRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DepositCryptoModule {

    /**
     * The binding is unscoped. Its method and parameter names mention a wallet, but the type bound
     * is CryptoPaymentRepository.
     */
    @Binds
    fun bindCryptoWalletRepository(
        cryptoWalletRepositoryImpl: CryptoPaymentRepositoryImpl
    ): CryptoPaymentRepository
}
