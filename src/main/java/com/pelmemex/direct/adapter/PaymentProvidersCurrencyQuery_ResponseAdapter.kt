/*
 * Converts the PaymentProvidersCurrencyQuery response to and from its model. Data reads a nullable
 * list of PaymentProvider entries, each holding a currency string and a list of Provider entries
 * with a single key. Each fromJson gathers fields by their selectName index until no name matches,
 * then builds the model. Each toJson writes every field name in list order, including nulls.
 * Nested objects go through obj(), which opens and closes the JSON object, so the top-level Data
 * adapter expects the reader to be inside the response object already.
 */
package com.pelmemex.direct.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.PaymentProvidersCurrencyQuery

@StabilityInferred(parameters = 1)
public object PaymentProvidersCurrencyQuery_ResponseAdapter {
  /**
   * @see PaymentProvidersCurrencyQuery.ProvidersData
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<PaymentProvidersCurrencyQuery.ProvidersData> {
    public val RESPONSE_NAMES: List<String> = listOf("paymentProviders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentProvidersCurrencyQuery.ProvidersData {
      var _paymentProviders: List<PaymentProvidersCurrencyQuery.ProvidersPaymentProvider?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its elements may be null, which gives
          // List<ProvidersPaymentProvider?>?.
          0 -> _paymentProviders =
              PaymentProvider.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentProvidersCurrencyQuery.ProvidersData(
        paymentProviders = _paymentProviders
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentProvidersCurrencyQuery.ProvidersData,
    ) {
      // The name is written even when value.paymentProviders is null, in which case the nullable
      // wrapper emits a JSON null.
      writer.name("paymentProviders")
      PaymentProvider.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.paymentProviders)
    }
  }

  /**
   * @see PaymentProvidersCurrencyQuery.ProvidersPaymentProvider
   */
  @StabilityInferred(parameters = 0)
  public object PaymentProvider : Adapter<PaymentProvidersCurrencyQuery.ProvidersPaymentProvider> {
    public val RESPONSE_NAMES: List<String> = listOf("currency", "providers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentProvidersCurrencyQuery.ProvidersPaymentProvider {
      var _currency: String? = null
      // The element type here is non-null, unlike the other lists in these adapters, because of
      // the adapter chain used for providers below.
      var _providers: List<PaymentProvidersCurrencyQuery.ProvidersProvider>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the outer list, elements are read without nullable(), so entries are non-null
          // ProvidersProvider values; only the list as a whole may be null.
          1 -> _providers = Provider.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentProvidersCurrencyQuery.ProvidersPaymentProvider(
        currency = _currency,
        providers = _providers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentProvidersCurrencyQuery.ProvidersPaymentProvider,
    ) {
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("providers")
      // Writing uses the same chain without element nullable(), so every item in value.providers
      // is encoded as an object.
      Provider.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.providers)
    }
  }

  /**
   * @see PaymentProvidersCurrencyQuery.ProvidersProvider
   */
  @StabilityInferred(parameters = 0)
  public object Provider : Adapter<PaymentProvidersCurrencyQuery.ProvidersProvider> {
    public val RESPONSE_NAMES: List<String> = listOf("key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentProvidersCurrencyQuery.ProvidersProvider {
      var _key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A provider object with no key field yields a ProvidersProvider whose key is null, and
          // a repeated key keeps the last value read.
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentProvidersCurrencyQuery.ProvidersProvider(
        key = _key
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentProvidersCurrencyQuery.ProvidersProvider,
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
