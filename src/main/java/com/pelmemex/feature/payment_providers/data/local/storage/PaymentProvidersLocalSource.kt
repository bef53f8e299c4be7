/*
 * Contract for a local cache of payment provider entities: a write stores the list with an expiry
 * time in milliseconds, and a flow emits the stored list.
 */
package com.pelmemex.feature.payment_providers.data.local.storage

import com.pelmemex.feature.payment_providers.data.model.PaymentProviderEntity
import kotlinx.coroutines.flow.Flow

interface PaymentProvidersLocalSource {
    suspend fun setPaymentProviders(
        paymentProviders: List<PaymentProviderEntity>,
        expireTimeMillis: Long,
    )

    val paymentProvidersFlow: Flow<List<PaymentProviderEntity>>

    suspend fun getCacheExpireTimeMillis(): Long
}
