/*
 * Retrofit endpoint that downloads payment-provider-config.json as a two-level string-keyed map of
 * PaymentProviderConfigData.
 */
package com.pelmemex.direct.data.repo

import com.pelmemex.feature.payment_providers.data.model.PaymentProviderConfigData
import retrofit2.http.GET

interface PaymentProviderApi {

    @GET("payment-provider-config.json")
    suspend fun config(): Map<String, Map<String, PaymentProviderConfigData>>
}
