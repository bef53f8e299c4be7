/*
 * Binds the PaymentProvidersRepository interface to PaymentProvidersRepositoryImpl in Hilt's
 * singleton component.
 */
package com.pelmemex.feature.payment_providers.di

import com.pelmemex.feature.payment_providers.domain.repository.PaymentProvidersRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import payment.providers.repository.PaymentProvidersRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
interface PaymentProvidersModule {

    @Binds
    @Singleton
    fun bindPaymentProvidersRepository(repository: PaymentProvidersRepositoryImpl): PaymentProvidersRepository

}
