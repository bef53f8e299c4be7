/*
 * Fetches the payment provider config JSON with Ktor and returns it as an Outcome, so callers
 * receive either the decoded nested map or an exception rather than having one thrown.
 */
package com.pelmemex.direct.data.repo

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.payment_providers.data.model.PaymentProviderConfigData
import network.getResponseException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.isSuccess

class PaymentProviderService(
    private val httpClient: HttpClient
) {

    suspend fun getPaymentProviderConfig(): Outcome<Map<String, Map<String, PaymentProviderConfigData>>, Exception> {
        return try {
            val response = httpClient.get("payment-provider-config.json")

            if (response.status.isSuccess()) {
                Outcome.Success(response.body())
            } else {
                // Non-success statuses become an Error without the body being decoded.
                Outcome.Error(response.getResponseException())
            }
        } catch (exception: Exception) {
            // Request and body-decoding failures also end up here.
            Outcome.Error(exception)
        }
    }
}
