/*
 * Turns the JSON response of the withdrawal payout details query into nested Kotlin objects and
 * writes those objects back to JSON. Each nested object here is an Adapter for one response type.
 * Data reads the top-level withdrawalPayoutDetails object, which holds a list of
 * PaymentAccountDetail entries. Each entry holds a list of PayoutField items (read by Field, whose
 * options go through Option) and one PaymentAccount2 (read by PaymentAccount, whose fields go
 * through Field1). Every fromJson starts all properties at null, fills them from the keys
 * selectName matches, and builds the result once the loop stops; every toJson writes the keys in
 * RESPONSE_NAMES order.
 */
package com.pelmemex.feature.payment_providers.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.payment_providers.data.WithdrawalPayoutDetailsQuery
import com.pelmemex.feature.payment_providers.data.type.adapter.WithdrawalPayoutFieldType_ResponseAdapter
import app.payments.graphql.WithdrawalPayoutFieldType

public object WithdrawalPayoutDetailsQuery_ResponseAdapter {
  public object Data : Adapter<WithdrawalPayoutDetailsQuery.Data2> {
    /**
     * The position of a name in this list is the index selectName returns, so each when branch
     * must keep the same number as its key's position. Inserting a name in the middle of any
     * RESPONSE_NAMES list without renumbering the branches would store values in the wrong
     * properties.
     */
    public val RESPONSE_NAMES: List<String> = listOf("withdrawalPayoutDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithdrawalPayoutDetailsQuery.Data2 {
      var _withdrawalPayoutDetails: WithdrawalPayoutDetailsQuery.WithdrawalPayoutDetails? = null
      // The loop runs until selectName yields an index with no branch below. A key absent from the
      // JSON leaves its property null, and if a key is matched twice the later value wins, because
      // each match reassigns the variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() adds the begin/end object handling around the WithdrawalPayoutDetails adapter,
          // and nullable() turns a JSON null into a null property instead of passing it to the
          // object adapter.
          0 -> _withdrawalPayoutDetails = WithdrawalPayoutDetailsQuery_ResponseAdapter.WithdrawalPayoutDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data2 is built even when the key never appeared, so an empty object yields
      // withdrawalPayoutDetails = null rather than an error.
      return WithdrawalPayoutDetailsQuery.Data2(
        withdrawalPayoutDetails = _withdrawalPayoutDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WithdrawalPayoutDetailsQuery.Data2,
    ) {
      // This toJson writes no beginObject or endObject itself, so the caller must already have
      // opened the enclosing object; the nested adapters get their braces from obj().
      writer.name("withdrawalPayoutDetails")
      WithdrawalPayoutDetailsQuery_ResponseAdapter.WithdrawalPayoutDetails.obj().nullable().toJson(writer, customScalarAdapters,
          value.withdrawalPayoutDetails)
    }
  }

  /**
   * Field reads one entry of PaymentAccountDetail.fields into a PayoutField. Its type goes through
   * the adapter for the WithdrawalPayoutFieldType enum, and its options are a nested list handled
   * by Option.
   */
  public object Field : Adapter<WithdrawalPayoutDetailsQuery.PayoutField> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "name", "required", "value", "type",
        "validation", "options")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WithdrawalPayoutDetailsQuery.PayoutField {
      var _key: String? = null
      var _name: String? = null
      var _required: Boolean? = null
      var _value: String? = null
      var _type: WithdrawalPayoutFieldType? = null
      var _validation: String? = null
      var _options: List<WithdrawalPayoutDetailsQuery.PayoutOption?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable() wrapper turns a JSON null type into null. How a type string maps to an
          // enum value is decided by WithdrawalPayoutFieldType_ResponseAdapter, not here.
          4 -> _type =
              WithdrawalPayoutFieldType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _validation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain inside out: obj() handles each element, nullable() allows an element to
          // be null, list() reads the JSON array, and the outer nullable() allows the whole array
          // to be null. So "options": null gives _options = null, while [null, {"key":"a"}] gives
          // a two-item list whose second item is PayoutOption(key = "a", description = null).
          6 -> _options =
              Option.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WithdrawalPayoutDetailsQuery.PayoutField(
        key = _key,
        name = _name,
        required = _required,
        `value` = _value,
        type = _type,
        validation = _validation,
        options = _options
      )
    }

    /**
     * Writes the seven keys in the same order as RESPONSE_NAMES. A null property is written as an
     * explicit JSON null; its key is not left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WithdrawalPayoutDetailsQuery.PayoutField,
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("required")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.required)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)

      writer.name("type")
      WithdrawalPayoutFieldType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)

      writer.name("validation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.validation)

      writer.name("options")
      // Uses the same obj/nullable/list/nullable chain as fromJson, so a value read by this
      // adapter is written back in the same JSON shape.
      Option.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.options)
    }
  }

  /**
   * Field1 reads the key/value pairs in PaymentAccount2.fields into FieldValue. For
   * {"key":"acct","value":null}, selectName gives 0 and then 1, so the result is FieldValue(key =
   * "acct", value = null).
   */
  public object Field1 : Adapter<WithdrawalPayoutDetailsQuery.FieldValue> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WithdrawalPayoutDetailsQuery.FieldValue {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WithdrawalPayoutDetailsQuery.FieldValue(
        key = _key,
        `value` = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WithdrawalPayoutDetailsQuery.FieldValue,
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }

  /**
   * Option reads the entries of PayoutField.options; within this file it is used only from Field.
   */
  public object Option : Adapter<WithdrawalPayoutDetailsQuery.PayoutOption> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WithdrawalPayoutDetailsQuery.PayoutOption {
      var _key: String? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WithdrawalPayoutDetailsQuery.PayoutOption(
        key = _key,
        description = _description
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WithdrawalPayoutDetailsQuery.PayoutOption,
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * PaymentAccount reads the paymentAccount object of a PaymentAccountDetail into PaymentAccount2.
   * Its first six properties are plain nullable strings, and fields holds FieldValue items read by
   * Field1.
   */
  public object PaymentAccount : Adapter<WithdrawalPayoutDetailsQuery.PaymentAccount2> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "reference", "holderName",
        "paymentProvider", "status", "currency", "fields")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WithdrawalPayoutDetailsQuery.PaymentAccount2 {
      var _id: String? = null
      var _reference: String? = null
      var _holderName: String? = null
      var _paymentProvider: String? = null
      var _status: String? = null
      var _currency: String? = null
      var _fields: List<WithdrawalPayoutDetailsQuery.FieldValue?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _holderName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _paymentProvider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _fields =
              Field1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WithdrawalPayoutDetailsQuery.PaymentAccount2(
        id = _id,
        reference = _reference,
        holderName = _holderName,
        paymentProvider = _paymentProvider,
        status = _status,
        currency = _currency,
        fields = _fields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WithdrawalPayoutDetailsQuery.PaymentAccount2,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)

      writer.name("holderName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.holderName)

      writer.name("paymentProvider")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentProvider)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("fields")
      Field1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.fields)
    }
  }

  /**
   * PaymentAccountDetail is the element type of WithdrawalPayoutDetails.paymentAccountDetails and
   * joins the two branches of the tree: its fields list goes through Field, and its paymentAccount
   * goes through PaymentAccount.
   */
  public object PaymentAccountDetail : Adapter<WithdrawalPayoutDetailsQuery.PaymentAccountDetail> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "fields", "available", "currency",
        "paymentAccount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WithdrawalPayoutDetailsQuery.PaymentAccountDetail {
      var _amount: Double? = null
      var _fields: List<WithdrawalPayoutDetailsQuery.PayoutField?>? = null
      var _available: Boolean? = null
      var _currency: String? = null
      var _paymentAccount: WithdrawalPayoutDetailsQuery.PaymentAccount2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableDoubleAdapter holds the JSON number for amount as a Double, or null when the
          // value is null.
          0 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fields =
              Field.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // paymentAccount is a single object rather than a list, so its chain is only
          // obj().nullable(), with no list().
          4 -> _paymentAccount = PaymentAccount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return WithdrawalPayoutDetailsQuery.PaymentAccountDetail(
        amount = _amount,
        fields = _fields,
        available = _available,
        currency = _currency,
        paymentAccount = _paymentAccount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WithdrawalPayoutDetailsQuery.PaymentAccountDetail,
    ) {
      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("fields")
      Field.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.fields)

      writer.name("available")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("paymentAccount")
      PaymentAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.paymentAccount)
    }
  }

  /**
   * WithdrawalPayoutDetails reads the object found under Data's withdrawalPayoutDetails key.
   */
  public object WithdrawalPayoutDetails : Adapter<WithdrawalPayoutDetailsQuery.WithdrawalPayoutDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("provider", "currency", "payoutableAmount",
        "paymentAccountDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WithdrawalPayoutDetailsQuery.WithdrawalPayoutDetails {
      var _provider: String? = null
      var _currency: String? = null
      var _payoutableAmount: Double? = null
      var _paymentAccountDetails: List<WithdrawalPayoutDetailsQuery.PaymentAccountDetail?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _provider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _payoutableAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Each element is read by PaymentAccountDetail, which in turn calls Field and
          // PaymentAccount, so this one call parses the whole nested account tree.
          3 -> _paymentAccountDetails =
              PaymentAccountDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WithdrawalPayoutDetailsQuery.WithdrawalPayoutDetails(
        provider = _provider,
        currency = _currency,
        payoutableAmount = _payoutableAmount,
        paymentAccountDetails = _paymentAccountDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WithdrawalPayoutDetailsQuery.WithdrawalPayoutDetails,
    ) {
      writer.name("provider")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.provider)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("payoutableAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.payoutableAmount)

      writer.name("paymentAccountDetails")
      // The nested list is written last, matching the read order; a null list is written as JSON
      // null.
      PaymentAccountDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.paymentAccountDetails)
    }
  }
}
