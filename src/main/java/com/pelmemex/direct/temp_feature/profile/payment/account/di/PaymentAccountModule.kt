/*
 * Tells Hilt to supply PaymentAccountRepositoryImpl wherever PaymentAccountRepository is injected,
 * with one binding for the whole app.
 */
package com.pelmemex.direct.temp_feature.profile.payment.account.di

import com.pelmemex.direct.temp_feature.profile.payment.account.domain.PaymentAccountRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.data.payment.PaymentAccountRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
interface PaymentAccountModule {

    @Binds
    fun bindPaymentAccountRepository(repository: PaymentAccountRepositoryImpl): PaymentAccountRepository
}
