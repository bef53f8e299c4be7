/*
 * Describes one withdrawal option as a Parcelable value, built from one of three query shapes:
 * payout, offline and external providers. Each `from` combines the query's limits and availability
 * with display config looked up by provider name and country. The matching `filter` tells whether
 * a query item has a non-null provider. Through the `Provider` interface, `amount()` returns the
 * remaining balance, not the min or max limits.
 */
package com.pelmemex.direct.data

import android.content.Context
import android.os.Parcelable
import com.pelmemex.direct.temp_base.WithdrawalVariantsQuery
import com.pelmemex.feature.payment_providers.data.model.PaymentProviderEntity
import com.pelmemex.feature.payment_providers.data.model.getConfigForWithdrawal
import com.pelmemex.feature.payment_providers.domain.models.PaymentProviderConfig
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayoutProvider(
    override val icons: List<String>,
    override val description: String,
    val provider: String,
    val minAmount: BigDecimal?,
    val maxAmount: BigDecimal?,
    val currency: String?,
    val remainingAmount: BigDecimal?,
    val available: Boolean,
    val needToCreate: Boolean = false,
    val localizedNameKey: String
) : Parcelable, Provider {

    /**
     * Returns the remaining balance, so callers going through `Provider` never see `minAmount` or
     * `maxAmount`.
     */
    override fun amount(): BigDecimal? {
        return remainingAmount
    }

    override fun currency(): String? {
        return currency
    }

    override fun provider(): String {
        return provider
    }

    /**
     * Builds a throwaway `PaymentProviderEntity` from the provider, name key and description, and
     * lets it resolve the label; `context` may be null.
     */
    fun label(context: Context?): String {
        return PaymentProviderEntity(
            provider,
            localizedNameKey,
            description = description,
        ).label(context)
    }

    companion object {
        /**
         * Built from strings so the values are exact decimals with no binary floating-point
         * rounding.
         */
        val DEFAULT_MIN_LIMIT = BigDecimal("1")
        val DEFAULT_MAX_LIMIT = BigDecimal("10000000")

        fun from(
            item: WithdrawalVariantsQuery.PayoutProvider,
            currency: String?,
            remainingAmount: BigDecimal?,
            isApplicable: Boolean?,
            country: String?,
            configResponse: Map<String, Map<String, PaymentProviderConfig>>
        ): PayoutProvider {
            // When no config matches the provider and country, icons become an empty list and the
            // name key and description become empty strings.
            val config = configResponse.getConfigForWithdrawal(item.provider.toString(), country)
            // Limits go through `toString()`, so any numeric scalar becomes an exact `BigDecimal`,
            // for example 100.5 becomes "100.5". `available` is true only when both flags are
            // exactly true; `available=true` with `isApplicable=null` gives false.
            return PayoutProvider(
                provider = item.provider.toString(),
                minAmount = item.minAmount?.let { BigDecimal(it.toString()) },
                maxAmount = item.maxAmount?.let { BigDecimal(it.toString()) },
                currency = currency,
                remainingAmount = remainingAmount,
                available = (item.available == true) && (isApplicable == true),
                icons = config?.iconsWithBasePath() ?: emptyList(),
                localizedNameKey = config?.localizedNameKey ?: "",
                description = config?.description ?: "",
            )
        }

        /**
         * True only when both the item and its provider are non-null.
         */
        fun filter(item: WithdrawalVariantsQuery.PayoutProvider?): Boolean {
            return item?.provider != null
        }

        fun from(
            item: WithdrawalVariantsQuery.OfflineProvider,
            currency: String?,
            remainingAmount: BigDecimal?,
            isApplicable: Boolean?,
            country: String?,
            configResponse: Map<String, Map<String, PaymentProviderConfig>>
        ): PayoutProvider {
            val config = configResponse.getConfigForWithdrawal(item.provider.toString(), country)
            // Works like the payout variant, and also sets `needToCreate`, which is true only when
            // `needToCreateAccount` is exactly true.
            return PayoutProvider(
                provider = item.provider.toString(),
                minAmount = item.minAmount?.let { BigDecimal(it.toString()) },
                maxAmount = item.maxAmount?.let { BigDecimal(it.toString()) },
                currency = currency,
                remainingAmount = remainingAmount,
                available = (isApplicable == true) && (item.available == true),
                needToCreate = (item.needToCreateAccount == true),
                icons = config?.iconsWithBasePath() ?: emptyList(),
                localizedNameKey = config?.localizedNameKey ?: "",
                description = config?.description ?: "",
            )
        }

        fun filter(item: WithdrawalVariantsQuery.OfflineProvider?): Boolean {
            return item?.provider != null
        }

        /**
         * External providers arrive as a bare name with no limits, so `minAmount` and `maxAmount`
         * stay null and `available` is passed through unchanged.
         */
        fun from(
            provider: String,
            currency: String?,
            remainingAmount: BigDecimal?,
            available: Boolean,
            country: String?,
            configResponse: Map<String, Map<String, PaymentProviderConfig>>
        ): PayoutProvider {
            val config = configResponse.getConfigForWithdrawal(provider, country)
            return PayoutProvider(
                provider = provider,
                minAmount = null,
                maxAmount = null,
                currency = currency,
                remainingAmount = remainingAmount,
                available = available,
                icons = config?.iconsWithBasePath() ?: emptyList(),
                localizedNameKey = config?.localizedNameKey ?: "",
                description = config?.description ?: "",
            )
        }

        /**
         * True only when both the item and its provider are non-null.
         */
        fun filter(item: WithdrawalVariantsQuery.ExternalProvider?): Boolean {
            return item?.provider != null
        }
    }
}
