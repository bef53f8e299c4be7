/*
 * Converts a payment-method-configs response between JSON and PaymentMethodConfigsQuery model
 * objects, in both directions. Each nested object in the response has its own adapter, and parents
 * call child adapters for their list fields: Data handles PaymentMethodConfig, which handles
 * CurrencySetting and Field, and Field handles Option. Every fromJson reads name/value pairs with
 * one loop and builds the model only after that loop ends. Every toJson writes the same names in
 * the same order. Neither method opens or closes the surrounding JSON object itself; the obj()
 * wrapper does that for nested adapters.
 */
package com.pelmemex.feature.payment_providers.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.payment_providers.data.PaymentMethodConfigsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "USELESS_CAST")
object PaymentMethodConfigsQuery_ResponseAdapter {
  /**
   * Top-level adapter: the response holds one field, a nullable list of configs that may contain
   * null entries.
   */
  object Data : Adapter<PaymentMethodConfigsQuery.PaymentMethodConfigsData> {
    /**
     * The position of each name here is the index that selectName returns, so it must stay in step
     * with the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "paymentMethodConfigs"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentMethodConfigsQuery.PaymentMethodConfigsData {
      var _paymentMethodConfigs: List<PaymentMethodConfigsQuery.PaymentMethodConfig?>? = null
      // Any selectName result other than a listed index ends the loop, so a field not in
      // RESPONSE_NAMES never reaches a branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the outside in: the whole value may be JSON null, otherwise it is
          // an array whose items may be null or objects. For example, [null, {...}] gives a
          // two-element list whose first element is null.
          0 -> _paymentMethodConfigs =
              PaymentMethodConfig.obj(false).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "paymentMethodConfigs" never appeared, the model gets null, the same as an explicit
      // JSON null.
      return PaymentMethodConfigsQuery.PaymentMethodConfigsData(
        paymentMethodConfigs = _paymentMethodConfigs
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodConfigsQuery.PaymentMethodConfigsData
    ) {
      // The name is always written, so a null list comes out as "paymentMethodConfigs": null
      // rather than being left out.
      writer.name("paymentMethodConfigs")
      PaymentMethodConfig.obj(false).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.paymentMethodConfigs)
    }
  }

  /**
   * Reads and writes one payment method config, which has three required strings, three optional
   * strings and two optional lists of nested objects.
   */
  object PaymentMethodConfig : Adapter<PaymentMethodConfigsQuery.PaymentMethodConfig> {
    val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "description",
      "provider",
      "type",
      "defaultCurrency",
      "convertedCurrency",
      "currencySettings",
      "fields"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentMethodConfigsQuery.PaymentMethodConfig {
      // Each local starts as null, so after the loop null means either absent or an explicit JSON
      // null for the optional fields.
      var _key: String? = null
      var _description: String? = null
      var _provider: String? = null
      var _type: String? = null
      var _defaultCurrency: String? = null
      var _convertedCurrency: String? = null
      var _currencySettings: List<PaymentMethodConfigsQuery.CurrencySettingConfig?>? = null
      var _fields: List<PaymentMethodConfigsQuery.FieldConfig?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // key, description and provider use the non-null StringAdapter, so a JSON null in any of
          // them fails here instead of being stored.
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _provider = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _defaultCurrency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _convertedCurrency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _currencySettings =
              CurrencySetting.obj(false).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          7 -> _fields = Field.obj(false).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes key, description and provider mandatory: an object that lacks any of them
      // throws a NullPointerException when it is built, even after the other fields were read.
      return PaymentMethodConfigsQuery.PaymentMethodConfig(
        key = _key!!,
        description = _description!!,
        provider = _provider!!,
        type = _type,
        defaultCurrency = _defaultCurrency,
        convertedCurrency = _convertedCurrency,
        currencySettings = _currencySettings,
        fields = _fields
      )
    }

    /**
     * Writes all eight names in RESPONSE_NAMES order, and null optional values are written as
     * explicit nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodConfigsQuery.PaymentMethodConfig
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("provider")
      StringAdapter.toJson(writer, customScalarAdapters, value.provider)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("defaultCurrency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultCurrency)
      writer.name("convertedCurrency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.convertedCurrency)
      writer.name("currencySettings")
      CurrencySetting.obj(false).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.currencySettings)
      writer.name("fields")
      Field.obj(false).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.fields)
    }
  }

  /**
   * Reads and writes one per-currency limit entry, in which every field is optional.
   */
  object CurrencySetting : Adapter<PaymentMethodConfigsQuery.CurrencySettingConfig> {
    val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "min",
      "max"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentMethodConfigsQuery.CurrencySettingConfig {
      var _currency: String? = null
      var _min: Double? = null
      var _max: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // min and max are read as doubles, and a JSON null or a missing name leaves them null.
          1 -> _min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"currency":"USD","min":1.5} gives currency "USD", min 1.5 and max null,
      // because "max" was never selected.
      return PaymentMethodConfigsQuery.CurrencySettingConfig(
        currency = _currency,
        min = _min,
        max = _max
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodConfigsQuery.CurrencySettingConfig
    ) {
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("min")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Reads and writes one input-field description for a payment method, in which every field,
   * including its options list, is optional.
   */
  object Field : Adapter<PaymentMethodConfigsQuery.FieldConfig> {
    val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "type",
      "required",
      "pattern",
      "value",
      "options"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentMethodConfigsQuery.FieldConfig {
      var _key: String? = null
      var _type: String? = null
      var _required: Boolean? = null
      var _pattern: String? = null
      var _value: String? = null
      var _options: List<PaymentMethodConfigsQuery.PaymentMethodOptionModel?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // options uses the same nullable-list-of-nullable-objects chain as the other lists and
          // passes each element to the Option adapter.
          5 -> _options =
              Option.obj(false).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing is checked here, so an object with none of the six names yields a FieldConfig
      // whose fields are all null.
      return PaymentMethodConfigsQuery.FieldConfig(
        key = _key,
        type = _type,
        required = _required,
        pattern = _pattern,
        value = _value,
        options = _options
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodConfigsQuery.FieldConfig
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("required")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.required)
      writer.name("pattern")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pattern)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("options")
      Option.obj(false).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.options)
    }
  }

  /**
   * Reads and writes a key/value option pair, in which both sides are optional strings.
   */
  object Option : Adapter<PaymentMethodConfigsQuery.PaymentMethodOptionModel> {
    val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentMethodConfigsQuery.PaymentMethodOptionModel {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"key":"a"} gives key "a" and value null, and {} gives both null.
      return PaymentMethodConfigsQuery.PaymentMethodOptionModel(
        key = _key,
        value = _value
      )
    }

    /**
     * Always writes both names, using null for an absent side, so a value read back through
     * fromJson has the same fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodConfigsQuery.PaymentMethodOptionModel
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
