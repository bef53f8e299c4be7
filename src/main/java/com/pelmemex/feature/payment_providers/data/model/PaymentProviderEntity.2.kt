package com.pelmemex.feature.payment_providers.data.model

import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import com.pelmemex.feature.payment_providers.domain.models.Field
import com.pelmemex.feature.payment_providers.domain.models.FieldOption
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider

/**
 * Maps each provider to its stored form, keeping list order; an empty list gives an empty list.
 */
fun List<PaymentProvider>.toData() =
    map {
        // Arguments are positional, so they must stay in the constructor's parameter order.
        // Reordering fields in the entity would silently swap values of the same type.
        PaymentProviderEntity(
            it.key,
            it.localizedNameKey,
            it.provider,
            it.description,
            it.icons,
            it.defaultCurrency,
            it.convertedCurrency,
            it.fields.map { field -> field.toData() },
            it.currencySettings.map { settings -> settings.toData() }
        )
    }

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

fun CurrencySettings.toData() = CurrencySettingsEntity(currency, min, max)

fun List<PaymentProviderEntity>.ListPaymentProviderListToDomain() =
    map { it.paymentProviderToDomain() }

fun List<CurrencySettings>.currencySettingsDomainListToData() = map { it.toData() }

fun List<CurrencySettingsEntity>.currencySettingsListToDomain() =
    map { it.currencySettingsToDomain() }

/**
 * Named arguments keep min and max from being swapped even though the domain model lists max
 * first.
 */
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

/**
 * Nested options are converted too, so a field and its options always change representation
 * together.
 */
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

fun PaymentProvider.paymentProviderDomainToData() = PaymentProviderEntity(
    key = this.key,
    localizedNameKey = this.key,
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
 * Inverse of paymentProviderDomainToData; a field added to one mapper needs adding to the other.
 */
fun PaymentProviderEntity.paymentProviderToDomain() = PaymentProvider(
    key = this.key,
    localizedNameKey = this.key,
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
