/*
 * Carries a refund amount and an ordered list of refund providers as a Parcelable value built from
 * withdrawal-variants query data. The companion factory merges refund-provider and
 * proof-of-address mappings, using the provider config map for lookups.
 */
package com.pelmemex.direct.data

import android.os.Parcelable
import com.pelmemex.direct.temp_base.WithdrawalVariantsQuery
import com.pelmemex.feature.payment_providers.domain.models.PaymentProviderConfig
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class RefundsDistribution(
    val amount: BigDecimal?,
    val providers: List<RefundsProvider>,
) : Parcelable {

    /**
     * The amount becomes a BigDecimal from its string form and is null when data or its amount is
     * null. Each refund provider may expand into several entries through flatMap.
     */
    companion object {
        // Refund providers come first, followed by one provider per proof-of-address relation.
        fun from(
            data: WithdrawalVariantsQuery.RefundsDistribution?,
            poa: WithdrawalVariantsQuery.PoaDistribution?,
            currency: String?,
            country: String?,
            providerConfigResponse: Map<String, Map<String, PaymentProviderConfig>>
        ) = RefundsDistribution(
            amount = data?.amount?.let { BigDecimal(it.toString()) },
            providers = (data?.providers.orEmpty().asSequence()
                .flatMap { RefundsProvider.from(it, currency, country, providerConfigResponse) } +
                poa?.relations.orEmpty().map {
                    // Each relation yields exactly one provider, and no currency is passed.
                    RefundsProvider.from(it, country, providerConfigResponse)
                }).toList()
        )
    }
}
