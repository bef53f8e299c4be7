/*
 * Turns payment-method configurations from a query result into parcelable `PaymentProviderEntity`
 * objects and maps those entities to and from the domain `PaymentProvider` model. Nested fields,
 * field options and currency settings are converted with their own extension functions, which the
 * list and provider mappers chain together. `label` picks the display text for a provider.
 */
package com.pelmemex.feature.payment_providers.data.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import com.pelmemex.feature.payment_providers.data.PaymentMethodConfigsQuery
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import com.pelmemex.feature.payment_providers.domain.models.Field
import com.pelmemex.feature.payment_providers.domain.models.FieldOption
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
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
            // With a null context the id stays null, so the lookup is skipped without throwing.
            val id = context?.packageName?.let {
                context.resources?.getIdentifier(localizedNameKey, "string", it)
            }

            // `getIdentifier` returns 0 when no string has that name. Here only a null
            // `description` falls through to `key`, so an empty description is returned as it is.
            return (if (id != null && id != 0) context?.getString(id) else null)
                ?: description ?: key
        }

        // Without a localized key, both a null and an empty description fall back to `key`.
        return if (!description.isNullOrEmpty()) description else key
    }

    companion object {

        /**
         * Leaves `localizedNameKey`, `icons`, `depositFormIcons` and `type` at their defaults,
         * since the query config supplies none of them. Null fields and fields without a key are
         * dropped. A "stripe" provider gets no fields, "xpay" fields are reordered, and any other
         * provider keeps them in query order.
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
                                .map { FieldData.from(it, paymentProvider = paymentMethodConfig.provider) }
                                .sortedBy { it.handleFieldData() }
                        else ->
                            fields.orEmpty()
                                .filterNotNull()
                                .filter { it.key != null }
                                .map { FieldData.from(it, paymentProvider = paymentMethodConfig.provider) }
                    },
                    currencySettingEntities = CurrencySettingsEntity.from(
                        currencySettings?.filterNotNull() ?: emptyList()
                    ),
                    paymentType = type
                )
            }
        }


        /**
         * Gives the sort rank for "xpay" fields. `sortedBy` is stable, so other fields keep their
         * relative order: [iban, bankCode, accountName] becomes [accountName, bankCode, iban].
         */
        private fun FieldData.handleFieldData(): Int = when (key) {
            "accountName" -> 0
            "bankCode" -> 1
            else -> 99
        }
    }
}

/**
 * Passes constructor arguments by position, so their order must match the `PaymentProviderEntity`
 * parameter list. Several are Strings, and a reordered parameter list would swap values without a
 * compile error. The mapping is the same as `paymentProviderDomainToData`.
 */
fun List<PaymentProvider>.toData() =
    map {
        PaymentProviderEntity(
            it.key,
            it.localizedNameKey,
            it.provider,
            it.description,
            it.icons,
            it.defaultCurrency,
            it.convertedCurrency,
            it.fields.map { field -> field.toData() },
            it.currencySettings.map { settings -> settings.toData() },
            it.depositFormIcons,
            it.paymentType,
            it.type
        )
    }

/**
 * Converts options element by element and copies every other property unchanged.
 */
fun Field.toData() = FieldData(
    key = key,
    name = name,
    type = type,
    options = options.map { option -> option.toData() },
    defaultValue = defaultValue,
    pattern = pattern,
    required = required,
    paymentProvider = paymentProvider
)

fun FieldOption.toData() = FieldOptionData(key, value)

/**
 * The arguments are positional in the order currency, min, max. `currencySettingsToDomain` below
 * uses named arguments instead.
 */
fun CurrencySettings.toData() = CurrencySettingsEntity(currency, min, max)

/**
 * Applies `paymentProviderToDomain` to each entity in order.
 */
fun List<PaymentProviderEntity>.ListPaymentProviderListToDomain() =
    map { it.paymentProviderToDomain() }

fun List<CurrencySettings>.currencySettingsDomainListToData() = map { it.toData() }

fun List<CurrencySettingsEntity>.currencySettingsListToDomain() =
    map { it.currencySettingsToDomain() }

private fun CurrencySettingsEntity.currencySettingsToDomain(): CurrencySettings =
    CurrencySettings(
        currency = this.currency,
        max = this.max,
        min = this.min
    )

fun List<Field>.fieldListDomainToData() =
    map { it.toData() }

fun List<FieldData>.fieldListToDomain() = map { it.fieldToDomain() }

fun List<FieldOptionData>.fieldOptionListToDomain() = map { FieldOption(it.key, it.value) }

private fun FieldData.fieldToDomain(): Field = Field(
    key = key,
    name = name,
    type = type,
    options = options.fieldOptionListToDomain(),
    defaultValue = defaultValue,
    pattern = pattern,
    required = required,
    paymentProvider = paymentProvider
)

/**
 * Uses named arguments, so it keeps working if the entity's parameters are reordered.
 * `localizedNameKey` and `type` are carried over here, unlike in `from`.
 */
fun PaymentProvider.paymentProviderDomainToData() = PaymentProviderEntity(
    key = this.key,
    localizedNameKey = this.localizedNameKey,
    provider = this.provider,
    description = this.description,
    icons = this.icons,
    defaultCurrency = this.defaultCurrency,
    convertedCurrency = this.convertedCurrency,
    fieldData = this.fields.fieldListDomainToData(),
    currencySettingEntities = this.currencySettings.currencySettingsDomainListToData(),
    depositFormIcons = this.depositFormIcons,
    paymentType = this.paymentType,
    type = this.type
)

/**
 * Inverts `paymentProviderDomainToData`, so a provider survives a round trip through the entity
 * with every property intact.
 */
fun PaymentProviderEntity.paymentProviderToDomain() = PaymentProvider(
    key = this.key,
    localizedNameKey = this.localizedNameKey,
    provider = this.provider,
    description = this.description,
    icons = this.icons,
    defaultCurrency = this.defaultCurrency,
    convertedCurrency = this.convertedCurrency,
    fields = this.fieldData.fieldListToDomain(),
    currencySettings = this.currencySettingEntities.currencySettingsListToDomain(),
    depositFormIcons = this.depositFormIcons,
    paymentType = this.paymentType,
    type = this.type
)
