package com.pelmemex.feature.payment_providers.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider

/**
 * Интерфейс репозитория для доступа к данным о платежных провайдерах.
 */
interface PaymentListRepository {

    /**
     * Получает список платежных провайдеров.
     * @param retry Признак повторного запроса.
     * @return Результат со списком платежных провайдеров или ошибкой.
     */
    suspend fun paymentProviders(
        retry: Boolean
    ): Outcome<List<PaymentProvider>, RemoteError<Throwable>>
}
