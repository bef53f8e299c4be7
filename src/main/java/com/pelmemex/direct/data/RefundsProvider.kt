/*
 * Describes one place a refund can be paid out to, built from withdrawal query data plus provider
 * config, with amount checks that decide whether it can take a withdrawal. The provider factory
 * returns one entry per non-null distribution detail, or a single entry when there are none, while
 * the relation factory builds a fixed "poa" entry. Callers can detect entries that differ only in
 * amount and fold them with copyOfMergedDistributedAmounts. label turns the entry into display
 * text.
 */
package com.pelmemex.direct.data

import android.content.Context
import android.os.Parcelable
import com.pelmemex.direct.temp_base.WithdrawalVariantsQuery
import com.pelmemex.feature.payment_providers.data.model.PaymentProviderEntity
import com.pelmemex.feature.payment_providers.data.model.getConfigForWithdrawal
import com.pelmemex.feature.payment_providers.domain.models.PaymentProviderConfig
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.parcelize.Parcelize
import app.resources2.ResourceIds
import app.util3.orZero
import app.util3.DecimalUtilsKt

@Parcelize
data class RefundsProvider(
    override val icons: List<String>,
    override val description: String,
    val provider: String,
    val minAmount: BigDecimal?,
    val maxAmount: BigDecimal?,
    val isRequestDetailsRequired: Boolean,
    val distributedAmount: BigDecimal?,
    val currency: String?,
    val reference: String? = null,
    val localizedNameKey: String,
) : Parcelable, Provider {
    override fun provider(): String = provider
    override fun amount(): BigDecimal? = distributedAmount
    override fun currency(): String? = currency

    /**
     * A null distributedAmount or minAmount counts as zero, so a null minimum never makes this
     * true. Example: distributed 5.00 with min 10 gives true, while distributed 0 with min 10
     * gives false because of the hasDistributedAmount guard.
     */
    fun isTheWithdrawalAmountLessThanMinAmount(): Boolean {
        val distributedAmount = this.distributedAmount.orZero()
        val minAmount = minAmount.orZero()
        return hasDistributedAmount() && distributedAmount < minAmount
    }

    /**
     * Null, zero and negative amounts all give false.
     */
    fun hasDistributedAmount(): Boolean = distributedAmount.orZero() > BigDecimal.ZERO

    /**
     * Example: distributed 12 with min 10 gives true, and distributed 8 with min 10 gives false.
     */
    fun canBeUsedForWithdrawal(): Boolean = hasDistributedAmount() && !isTheWithdrawalAmountLessThanMinAmount()

    /**
     * All other fields come from this instance. Nulls add as zero, so 3.50 plus null gives 3.50,
     * and two nulls give a non-null zero.
     */
    fun copyOfMergedDistributedAmounts(refundsProvider: RefundsProvider): RefundsProvider {
        return copy(
            distributedAmount = distributedAmount.orZero() + refundsProvider.distributedAmount.orZero(),
        )
    }

    /**
     * Compares every property except distributedAmount and isRequestDetailsRequired. The
     * BigDecimal checks use equals, which is scale-sensitive, so a min of 10 and 10.00 count as
     * different.
     */
    fun isSameExceptDistributedAmount(refundsProvider: RefundsProvider): Boolean {
        if (provider != refundsProvider.provider) return false
        if (localizedNameKey != refundsProvider.localizedNameKey) return false
        if (currency != refundsProvider.currency) return false
        if (reference != refundsProvider.reference) return false
        if (description != refundsProvider.description) return false
        if (icons != refundsProvider.icons) return false
        if (minAmount != refundsProvider.minAmount) return false
        if (maxAmount != refundsProvider.maxAmount) return false

        return true
    }

    companion object {
        fun from(
            data: WithdrawalVariantsQuery.Provider,
            currency: String?,
            country: String?,
            providerConfigResponse: Map<String, Map<String, PaymentProviderConfig>>,
        ): List<RefundsProvider> {
            // A null config leaves icons, localizedNameKey and description as empty strings or
            // lists.
            val provider = providerConfigResponse.getConfigForWithdrawal(data.provider, country)
            // Null details are dropped. A null list, or one holding only nulls, falls through to
            // the single-entry branch.
            val distributionDetails = data.distributionDetails?.filterNotNull()

            return when {
                // Each detail gets its own amount and reference. Min, max and the request-details
                // flag come from the provider for every entry.
                !distributionDetails.isNullOrEmpty() -> distributionDetails.map {
                    RefundsProvider(
                        provider = data.provider,
                        minAmount = data.minRefundableAmount?.toString()?.toBigDecimal(),
                        maxAmount = data.maxRefundableAmount?.toString()?.toBigDecimal(),
                        distributedAmount = it.distributedAmount?.let { DecimalUtilsKt.toBigDecimal(it, 2, RoundingMode.HALF_EVEN) },
                        icons = provider?.iconsWithBasePath().orEmpty(),
                        isRequestDetailsRequired = data.isRequestDetailsRequired ?: false,
                        localizedNameKey = provider?.localizedNameKey.orEmpty(),
                        description = provider?.description.orEmpty(),
                        currency = currency,
                        reference = it.paymentAccount?.reference,
                    )
                }

                else -> listOf(
                    RefundsProvider(
                        provider = data.provider,
                        minAmount = data.minRefundableAmount?.toString()?.toBigDecimal(),
                        maxAmount = data.maxRefundableAmount?.toString()?.toBigDecimal(),
                        distributedAmount = data.distributedAmount?.let { DecimalUtilsKt.toBigDecimal(it, 2, RoundingMode.HALF_EVEN) },
                        icons = provider?.iconsWithBasePath().orEmpty(),
                        isRequestDetailsRequired = data.isRequestDetailsRequired ?: false,
                        localizedNameKey = provider?.localizedNameKey.orEmpty(),
                        description = provider?.description.orEmpty(),
                        currency = currency,
                    )
                )
            }
        }

        /**
         * A null relation still yields an entry, with null max, amount and currency and a min of
         * zero. The max comes from the relation's total amount, not from a refundable limit.
         */
        fun from(
            data: WithdrawalVariantsQuery.Relation?,
            country: String?,
            providerConfigResponse: Map<String, Map<String, PaymentProviderConfig>>,
        ): RefundsProvider {
            val provider = providerConfigResponse.getConfigForWithdrawal("poa", country)
            return RefundsProvider(
                provider = "poa",
                minAmount = BigDecimal.ZERO,
                maxAmount = data?.totalAmount?.toString()?.toBigDecimal(),
                distributedAmount = data?.distributedAmount?.let { DecimalUtilsKt.toBigDecimal(it, 2, RoundingMode.HALF_EVEN) },
                icons = provider?.iconsWithBasePath().orEmpty(),
                isRequestDetailsRequired = false,
                localizedNameKey = provider?.localizedNameKey.orEmpty(),
                description = provider?.description.orEmpty(),
                currency = data?.relationDetails?.relationObjectCurrency,
                reference = data?.relationDetails?.attorneyEmail,
            )
        }
    }

    fun label(context: Context): String {
        val displayName = when {
            // The "poa" check runs first, so such an entry uses the formatted resource even when
            // its reference is four characters long.
            provider == "poa" -> context.getString(ResourceIds.poaReferenceLabel, reference)
            // Any other provider whose reference is exactly four characters is shown as two
            // bullets followed by that reference.
            reference?.length == 4 -> "•• $reference"
            else -> PaymentProviderEntity(
                key = provider.lowercase(),
                localizedNameKey = localizedNameKey,
                description = description,
            ).label(context)
        }

        return displayName
    }
}
