/*
 * Holds one cached or fetched provider result and orders its providers through
 * PaymentProviderConfig.applyConfig.
 */
package payment.providers

import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.payment_providers.domain.models.PaymentProviderConfig

data class PaymentProvidersResult(
    val country: String?,
    val providers: List<PaymentProvider>,
    val providerConfig: Map<String, Map<String, PaymentProviderConfig>>?
) {
    /**
     * A null config becomes an empty map and a null country an empty string before delegating.
     */
    fun applyOrder(): List<PaymentProvider> = with(PaymentProviderConfig) {
        applyConfig(providers, providerConfig ?: emptyMap(), country ?: "")
    }
}
