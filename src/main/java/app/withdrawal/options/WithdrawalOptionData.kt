/*
 * Converts a refund or payout provider into a display model for a withdrawal option. The factory
 * picks the title by provider type and fills description, notes, a formatted amount, icons and the
 * caller's refund details. Selection and enabled state are left at their defaults.
 */
package app.withdrawal.options

import android.content.Context
import app.currency.Currency2
import app.resources2.ResourceIds
import app.util3.EMPTY
import com.pelmemex.direct.data.PayoutProvider
import com.pelmemex.direct.data.Provider
import com.pelmemex.direct.data.RefundDetails
import com.pelmemex.direct.data.RefundsProvider
import com.pelmemex.feature.payment_providers.data.model.PaymentProviderEntity

data class WithdrawalOptionData(
    val title: String,
    val description: String = String.EMPTY,
    val icons: List<String> = emptyList(),
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    val notes: String = String.EMPTY,
    val amount: String = String.EMPTY,
    val refundDetails: RefundDetails?,
    val showFields: Boolean = true,
) {

    companion object WithdrawalOptionDataFactory {

        /**
         * For "poa" refunds the title includes the provider's reference, while "poa" payouts use a
         * fixed title. Other refund or payout providers get a label from a PaymentProviderEntity
         * built from their key, localized name key and description. Any other Provider subtype
         * gets an empty title. The amount is formatted in the provider's own currency, and the
         * notes text is the same for every provider.
         */
        fun toWithdrawalOptionData(
            provider: Provider,
            context: Context,
            refundDetails: RefundDetails?,
            showFields: Boolean,
        ) =
            WithdrawalOptionData(
                title = when (provider) {
                    is RefundsProvider ->
                        if (provider.provider == "poa")
                            context.getString(ResourceIds.poaRefundTitle, provider.reference)
                        else
                            PaymentProviderEntity(
                                provider.provider,
                                provider.localizedNameKey,
                                description = provider.description,
                            ).label(context)

                    is PayoutProvider ->
                        if (provider.provider() == "poa")
                            context.getString(ResourceIds.poaPayoutTitle)
                        else
                            PaymentProviderEntity(
                                provider.provider,
                                provider.localizedNameKey,
                                description = provider.description,
                            ).label(context)

                    else ->
                        String.EMPTY
                },
                description = provider.description,
                notes = context.getString(ResourceIds.withdrawalNotes),
                amount = Currency2.format(provider.amount(), provider.currency()),
                icons = provider.icons,
                refundDetails = refundDetails,
                showFields = showFields,
            )
    }
}
