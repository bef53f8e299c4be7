/*
 * Converts the PaymentProvidersTemp response between JSON and model objects, with one adapter for
 * each level of the selection. Data reads the paymentMethodConfigs list and hands each element to
 * PaymentMethodConfig, which hands each currencySettings element to CurrencySetting. Each fromJson
 * walks the object's fields with selectName against its RESPONSE_NAMES, stores the value for a
 * known index, and ends the loop on any other result. Each toJson writes the same fields in the
 * same order. Only provider is required; every other value may be null at each level.
 */
package com.pelmemex.feature.payment_providers.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.payment_providers.impl.data.PaymentProvidersTempQuery
import unnamed.CurrencySettingModel
import unnamed.PaymentMethodConfigModel

object PaymentProvidersTempQuery_ResponseAdapter {
    object Data : Adapter<PaymentProvidersTempQuery.Data> {
        /**
         * The position of a name in this list is the index selectName returns, so the when
         * branches below must follow this order.
         */
        val RESPONSE_NAMES = listOf(
                "paymentMethodConfigs"
            )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentProvidersTempQuery.Data {
            // Stays null if the field never appears, which gives Data with a null list.
            var _paymentMethodConfigs: List<PaymentMethodConfigModel?>? = null

            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        _paymentMethodConfigs = PaymentMethodConfig.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return PaymentProvidersTempQuery.Data(_paymentMethodConfigs)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PaymentProvidersTempQuery.Data,
        ) {
            // The key is always written, and a null list is written as an explicit JSON null
            // through the nullable wrapper.
            writer.name("paymentMethodConfigs")
            PaymentMethodConfig.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.paymentMethodConfigs)
        }
    }

    object PaymentMethodConfig : Adapter<PaymentMethodConfigModel> {
        /**
         * This order fixes index 0 for provider and index 1 for currencySettings in fromJson.
         */
        val RESPONSE_NAMES = listOf(
                "provider",
        "currencySettings"
            )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodConfigModel {
            var _provider: String? = null
            var _currencySettings: List<CurrencySettingModel?>? = null

            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _provider =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _currencySettings = CurrencySetting.obj().nullable().list()
                            .nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // provider is required: if it was never read, missingField raises an error naming the
            // field instead of building a model with a null provider.
            return PaymentMethodConfigModel(_provider ?: missingField(reader, "provider"), _currencySettings) }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PaymentMethodConfigModel,
        ) {
            writer.name("provider")
            // provider is non-null in the model, so it is written with the plain StringAdapter
            // rather than a nullable one.
            StringAdapter.toJson(writer, customScalarAdapters, value.provider)
            writer.name("currencySettings")
            CurrencySetting.obj().nullable().list()
                .nullable().toJson(writer, customScalarAdapters, value.currencySettings)
        }
    }

    object CurrencySetting : Adapter<CurrencySettingModel> {
        val RESPONSE_NAMES = listOf(
                "currency"
            )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencySettingModel {
            // A missing currency key and an explicit JSON null both leave this null.
            var _currency: String? = null

            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts JSON null here, unlike the StringAdapter used
                    // for provider.
                    0 ->
                        _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return CurrencySettingModel(_currency)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CurrencySettingModel,
        ) {
            // The key is always written, with a JSON null when currency is null.
            writer.name("currency")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
        }
    }
}
