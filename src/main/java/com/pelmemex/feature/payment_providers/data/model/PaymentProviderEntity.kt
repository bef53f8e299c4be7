package com.pelmemex.feature.payment_providers.data.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import com.pelmemex.feature.payment_providers.data.PaymentMethodConfigsQuery
import com.pelmemex.feature.payment_providers.domain.models.ProviderType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentProviderEntity(
    val key: String,
    val localizedNameKey: String? = null,
    val provider: String? = null,
    val description: String? = null,
    val icons: List<String> = emptyList(),
    val defaultCurrency: String? = null,
    val convertedCurrency: String? = null,
    val fieldData: List<FieldData> = emptyList(),
    val currencySettingEntities: List<CurrencySettingsEntity> = emptyList(),
    val depositFormIcons: List<String> = emptyList(),
    val paymentType: String? = null,
    val type: ProviderType = ProviderType.NONE
) : Parcelable {

    @SuppressLint("DiscouragedApi")
    fun label(context: Context?): String {
        if (!localizedNameKey.isNullOrEmpty()) {
            // A null context gives a null id, so the label falls back without touching resources.
            val id = context?.packageName?.let {
                context.resources?.getIdentifier(localizedNameKey, "string", it)
            }

            // getIdentifier returns 0 when no string resource matches, so both null and 0 fall
            // back to description, then key.
            return (if (id != null && id != 0) context?.getString(id) else null)
                ?: description ?: key
        }

        return if (!description.isNullOrEmpty()) description else key
    }

    companion object {

        /**
         * Stripe always gets no fields. Other providers drop null entries and entries without a
         * key, and only xpay is reordered.
         */
        fun from(paymentMethodConfig: PaymentMethodConfigsQuery.PaymentMethodConfig): PaymentProviderEntity {
            return with(paymentMethodConfig) {
                PaymentProviderEntity(
                    key = key,
                    description = description,
                    provider = provider,
                    defaultCurrency = defaultCurrency,
                    convertedCurrency = convertedCurrency,
                    fieldData = when(provider) {
                        "stripe" -> listOf()
                        "xpay" ->
                            fields.orEmpty()
                                .filterNotNull()
                                .filter { it.key != null }
                                .map { FieldData.from(it, provider = paymentMethodConfig.provider) }
                                .sortedBy { it.handleFieldData() }
                        else ->
                            fields.orEmpty()
                                .filterNotNull()
                                .filter { it.key != null }
                                .map { FieldData.from(it, provider = paymentMethodConfig.provider) }
                    },
                    currencySettingEntities = CurrencySettingsEntity.from(
                        currencySettings?.filterNotNull() ?: emptyList()
                    ),
                    paymentType = type
                )
            }
        }


        /**
         * Ranks xpay fields so accountName comes first and bankCode second. Every other key shares
         * 99, and since sortedBy is stable, those keep their server order.
         */
        private fun FieldData.handleFieldData(): Int = when (key) {
            "accountName" -> 0
            "bankCode" -> 1
            else -> 99
        }
    }
}
