/*
 * Holds the withdrawal options built from a withdrawal-variants query result, turning it into
 * Parcelable BigDecimal amounts and nested refund and payout models. The companion from maps the
 * query data, sums provider caps into maxRefundableAmount and delegates nested parts to
 * RefundsDistribution.from and PayoutOptions.from. The instance methods then render amounts as
 * display strings through Currency2.format.
 */
package com.pelmemex.direct.data

import android.os.Parcelable
import com.pelmemex.direct.temp_base.WithdrawalVariantsQuery
import com.pelmemex.feature.payment_providers.domain.models.PaymentProviderConfig
import app.util3.equalsIgnoreScale
import app.util3.orZero
import app.util3.DecimalUtilsKt
import app.util3.trimDecimalPartForWholeNumber
import app.currency.Currency2
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.math.RoundingMode

@Parcelize
data class WithdrawalVariants(
    val currency: String?,
    val requestedAmount: BigDecimal?,
    val distributedAmount: BigDecimal?,
    val availableAmount: BigDecimal?,
    val remainingAmount: BigDecimal?,
    val refundsDistribution: RefundsDistribution,
    val payoutOptions: PayoutOptions,
    val maxRefundableAmount: BigDecimal,
) : Parcelable {
    /**
     * When refund providers exist, only the first refund provider's minAmount counts. Otherwise it
     * is the smallest minAmount among payout providers, and orZero covers the case with no
     * providers.
     */
    val minAvailableAmountToWithdraw: BigDecimal
        get() {
            return if (refundsDistribution.providers.isNotEmpty()) {
                refundsDistribution.providers.first().minAmount.orZero()
            } else {
                payoutOptions.providers.minOfOrNull { it.minAmount.orZero() }.orZero()
            }
        }

    /**
     * Produces a "min — max CODE" range string, or an empty string whenever maxRefundableAmount
     * equals zero.
     */
    fun availableForWithDraw(): String {
        val minBalance = minAvailableAmountToWithdraw
        val currencyCode = currency.orEmpty()
        // When both bounds equal zero, takeIf yields a non-null "", so the elvis branch is
        // skipped. Otherwise it yields null and the range is built, but only if
        // maxRefundableAmount is non-zero. For example, min 10 and max 0 still gives "" through
        // orEmpty.
        val formattedMinBalance = "".takeIf {
            minBalance.equalsIgnoreScale(BigDecimal.ZERO) && maxRefundableAmount.equalsIgnoreScale(BigDecimal.ZERO)
        } ?: maxRefundableAmount.takeUnless { it.equalsIgnoreScale(BigDecimal.ZERO) }?.let {
            "${trimDecimalPartForWholeNumber(Currency2.format(minBalance, currency, true, false))} — ${
                trimDecimalPartForWholeNumber(
                    Currency2.format(
                        maxRefundableAmount,
                        currency,
                        true,
                        false
                    )
                )
            } $currencyCode"
        }.orEmpty()
        return formattedMinBalance
    }

    /**
     * A null amount gives an empty string instead of a formatted value.
     */
    fun totalAmount(amount: BigDecimal?): String {
        return amount?.let {
            Currency2.format(amount, currency, true)
        }.orEmpty()
    }

    companion object {

        /**
         * Scale applied with HALF_EVEN to the requested, distributed and available amounts.
         */
        const val DEFAULT_SCALE = 2

        /**
         * The data argument may be null. Each sum then falls back through orZero, and every
         * optional amount stays null.
         */
        fun from(
            data: WithdrawalVariantsQuery.WithdrawalVariants?,
            country: String,
            providerConfigResponse: Map<String, Map<String, PaymentProviderConfig>>
        ): WithdrawalVariants {
            val currency = data?.currency
            val payoutSum = data?.payoutOptions?.payoutProviders
                ?.sumOf { it?.maxAmount?.toBigDecimal().orZero() }.orZero()
            val offlineSum = data?.payoutOptions?.offlineProviders
                ?.sumOf { it?.maxAmount?.toBigDecimal().orZero() }.orZero()
            val refundsSum = data?.refundsDistribution?.providers
                ?.sumOf { it.maxRefundableAmount?.toBigDecimal().orZero() }.orZero()
            // Upper bound across all channels, e.g. payout caps 100 and 50, offline 30 and refunds
            // 20 give 200.
            val maxRefundableAmount = payoutSum + offlineSum + refundsSum
            val requestedAmount = data?.requestedAmount
                ?.let { DecimalUtilsKt.toBigDecimal(it, DEFAULT_SCALE, RoundingMode.HALF_EVEN) }
            val distributedAmount = data?.refundsDistribution?.amount
                ?.let { DecimalUtilsKt.toBigDecimal(it, DEFAULT_SCALE, RoundingMode.HALF_EVEN) }
            val availableAmount = data?.availableForWithdrawAmount
                ?.let { DecimalUtilsKt.toBigDecimal(it, DEFAULT_SCALE, RoundingMode.HALF_EVEN) }
            // Converted without DEFAULT_SCALE rounding, so it is not normalised like the three
            // amounts above.
            val remainingAmount = data?.payoutOptions?.amount
                ?.toBigDecimal()
            // Refunds are combined with the POA distribution, and payouts with the transfer
            // options. Both receive the same currency, country and provider config map.
            return WithdrawalVariants(
                currency = currency,
                requestedAmount = requestedAmount,
                distributedAmount = distributedAmount,
                availableAmount = availableAmount,
                remainingAmount = remainingAmount,
                refundsDistribution = RefundsDistribution.from(
                    data?.refundsDistribution,
                    data?.poaDistribution,
                    currency,
                    country,
                    providerConfigResponse
                ),
                payoutOptions = PayoutOptions.from(
                    data?.payoutOptions,
                    data?.transferOptions,
                    currency,
                    country,
                    providerConfigResponse
                ),
                maxRefundableAmount = maxRefundableAmount
            )
        }
    }
}
