package com.pelmemex.feature.payment_providers.domain.repository

import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import kotlinx.coroutines.flow.StateFlow

/**
 * Cache of payment providers; the list set through setPaymentProviders is exposed as a StateFlow.
 */
interface PaymentProvidersCacheDataSource {

    suspend fun isExpired(): Boolean

    /**
     * Получение списка доступных платежных провайдеров (синхронный метод). Возвращает поток с обновляемым значением
     */
    fun paymentProvidersFlow(): StateFlow<List<PaymentProvider>>

    suspend fun setPaymentProviders(providers: List<PaymentProvider>)
}
