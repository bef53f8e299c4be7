@file:JvmName("PaymentProviderUiKt")

package com.pelmemex.feature.payment_providers.presentation.model

import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import com.pelmemex.feature.payment_providers.domain.models.Field
import com.pelmemex.feature.payment_providers.domain.models.FieldOption
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider

/**
 * Scalars and the icon lists are passed on as the same references. Fields and currency settings
 * are rebuilt element by element, so a round trip yields equal but not identical nested objects.
 */
fun PaymentProviderUi.toDomain() = PaymentProvider(
    key = key,
    localizedNameKey = localizedNameKey,
    provider = provider,
    description = description,
    icons = icons,
    defaultCurrency = defaultCurrency,
    convertedCurrency = convertedCurrency,
    fields = fields.toDomain(),
    currencySettings = currencySettings.toDomain(),
    depositFormIcons = depositFormIcons,
    paymentType = paymentType,
    type = type,
)

fun PaymentProvider.toUi() = PaymentProviderUi(
    key = key,
    localizedNameKey = localizedNameKey,
    provider = provider,
    description = description,
    icons = icons,
    defaultCurrency = defaultCurrency,
    convertedCurrency = convertedCurrency,
    fields = fields.toUi(),
    currencySettings = currencySettings.toUi(),
    depositFormIcons = depositFormIcons,
    paymentType = paymentType,
    type = type,
)

/**
 * Without this name, this function and List<FieldOption>.toUi would compile to the same JVM
 * signature and clash.
 */
@JvmName("ListCurrencySettingsDomaintoUi")
fun List<CurrencySettings>.toUi(): List<CurrencySettingsUi> {
    // map keeps the element order, and an empty input gives an empty list.
    return map { CurrencySettingsDomaintoUi(it) }
}

fun CurrencySettingsDomaintoUi(data: CurrencySettings): CurrencySettingsUi {
    return CurrencySettingsUi(
        currency = data.currency,
        min = data.min,
        max = data.max,
    )
}

@JvmName("ListCurrencySettingsUitoDomain")
fun List<CurrencySettingsUi>.toDomain(): List<CurrencySettings> {
    return map { CurrencySettingsUitoDomain(it) }
}

fun CurrencySettingsUitoDomain(data: CurrencySettingsUi): CurrencySettings {
    return CurrencySettings(
        currency = data.currency,
        min = data.min,
        max = data.max,
    )
}

fun FieldOptionDomainToUi(data: FieldOption): FieldOptionUi {
    return FieldOptionUi(
        key = data.key,
        value = data.value,
    )
}

@JvmName("ListFieldOptionDomainToUi")
fun List<FieldOption>.toUi(): List<FieldOptionUi> {
    return map { FieldOptionDomainToUi(it) }
}

fun FieldOptionUiToDomain(data: FieldOptionUi): FieldOption {
    return FieldOption(
        key = data.key,
        value = data.value,
    )
}

@JvmName("ListFieldOptionUiToDomain")
fun List<FieldOptionUi>.toDomain(): List<FieldOption> {
    return map { FieldOptionUiToDomain(it) }
}

/**
 * data.options.toUi() resolves to the FieldOption list overload from the element type, which
 * converts each option.
 */
fun FieldDomainToUi(data: Field): FieldUi {
    return FieldUi(
        key = data.key,
        name = data.name,
        type = data.type,
        options = data.options.toUi(),
        defaultValue = data.defaultValue,
        pattern = data.pattern,
        required = data.required,
        paymentProvider = data.paymentProvider,
    )
}

@JvmName("ListFieldDomainToUi")
fun List<Field>.toUi(): List<FieldUi> = map { FieldDomainToUi(it) }

/**
 * Mirrors FieldDomainToUi, so converting a field there and back yields an equal Field.
 */
fun FieldUiToDomain(data: FieldUi): Field {
    return Field(
        key = data.key,
        name = data.name,
        type = data.type,
        options = data.options.toDomain(),
        defaultValue = data.defaultValue,
        pattern = data.pattern,
        required = data.required,
        paymentProvider = data.paymentProvider,
    )
}

@JvmName("ListFieldUiToDomain")
fun List<FieldUi>.toDomain(): List<Field> = map { FieldUiToDomain(it) }
