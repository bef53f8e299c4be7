package com.pelmemex.feature.payment_providers.domain.repository

import com.pelmemex.feature.payment_providers.domain.models.PaymentProviderConfig

/**
 * Хранилище конфигурации платежных провайдеров.
 */
interface PaymentProviderConfigStorage {

    /**
     * Получает сохраненные конфигурации платежных провайдеров.
     *
     * @return Map<String, Map<String, PaymentProviderConfig>> с конфигурациями
     */
    suspend fun getConfigs(): Map<String, Map<String, PaymentProviderConfig>>

    /**
     * Сохраняет конфигурации платежных провайдеров.
     *
     * @param config Map с конфигурациями для сохранения
     */
    suspend fun saveConfigsDomain(config: Map<String, Map<String, PaymentProviderConfig>>)
}
