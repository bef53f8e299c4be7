/*
 * Builds a parcelable summary of withdrawal choices from one query result. Payout providers,
 * transfer options and offline providers are each mapped to PayoutProvider entries and joined into
 * one list. The companion factory is the only way in, and it computes the payout amount once and
 * shares it across payout and offline entries.
 */
package com.pelmemex.direct.data

import android.os.Parcelable
import app.util3.DecimalUtilsKt
import com.pelmemex.direct.temp_base.WithdrawalVariantsQuery
import com.pelmemex.feature.payment_providers.domain.models.PaymentProviderConfig
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.math.RoundingMode

@Parcelize
data class PayoutOptions(
    val amount: BigDecimal?,
    val applicablePayoutPayoutOptions: Boolean,
    val applicableTransferOptions: Boolean,
    val providers: List<PayoutProvider>,
) : Parcelable {

    companion object {

        fun from(
            data: WithdrawalVariantsQuery.PayoutOptions?,
            poa: WithdrawalVariantsQuery.TransferOptions?,
            currency: String?,
            country: String?,
            providerConfigResponse: Map<String, Map<String, PaymentProviderConfig>>
        ): PayoutOptions {
            // Null when the payout data or its amount is missing; otherwise converted with scale 2
            // and HALF_EVEN rounding.
            val amount = data?.amount?.let { DecimalUtilsKt.toBigDecimal(it, 2, RoundingMode.HALF_EVEN) }
            // A null list becomes empty. PayoutProvider.filter sees the raw, possibly null items,
            // and mapNotNull then drops null items and null results.
            val providers = (data?.payoutProviders ?: emptyList())
                .asSequence()
                .filter { PayoutProvider.filter(it) }
                .mapNotNull { payoutProvider ->
                    payoutProvider?.let {
                        PayoutProvider.from(
                            item = it,
                            currency = currency,
                            remainingAmount = amount,
                            isApplicable = data?.applicable,
                            country = country,
                            configResponse = providerConfigResponse
                        )
                    }
                }.toList()
            // Each transfer type yields exactly one entry under the fixed provider "poa", with no
            // filtering. Its amount is parsed from its string form. It is available only when
            // applicable is exactly true.
            val transferOptions = (poa?.transferTypes ?: emptyList())
                .asSequence()
                .map { transferType ->
                    PayoutProvider.from(
                        provider = "poa",
                        currency = currency,
                        remainingAmount = transferType?.amount?.let { BigDecimal(it.toString()) },
                        available = poa?.applicable == true,
                        country = country,
                        configResponse = providerConfigResponse
                    )
                }
                .toList()
            // Offline providers go through the same filter and take the same rounded amount and
            // applicability as payout providers.
            val offlineProviders = (data?.offlineProviders ?: emptyList())
                .asSequence()
                .filter { PayoutProvider.filter(it) }
                .mapNotNull { offlineProvider ->
                    offlineProvider?.let {
                        PayoutProvider.from(
                            item = it,
                            currency = currency,
                            remainingAmount = amount,
                            isApplicable = data?.applicable,
                            country = country,
                            configResponse = providerConfigResponse
                        )
                    }
                }.toList()
            // The order is payout providers, then transfer options, then offline providers, and
            // duplicates are kept.
            val total = providers + transferOptions + offlineProviders
            // A null applicability flag counts as false.
            return PayoutOptions(
                amount = amount,
                applicablePayoutPayoutOptions = data?.applicable == true,
                applicableTransferOptions = poa?.applicable == true,
                providers = total
            )
        }

    }
}
