/*
 * Converts the JSON reply of the createDeposit mutation to and from Kotlin objects, with one
 * nested adapter per object level. Data holds the optional createDeposit result, and CreateDeposit
 * fills a CreateDepositResult. That result's submitForm goes through SubmitForm, and its
 * parameters list goes through Parameter. Each fromJson collects fields by index into local
 * variables until selectName stops matching, then builds the result. Each toJson writes every
 * field name in the same order as its RESPONSE_NAMES, and fields absent from the JSON stay null
 * when reading.
 */
package com.pelmemex.feature.deposit.flexible.common.impl.data.adapter

import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.core.data.graphql.model.JsonAdapter
import com.pelmemex.feature.deposit.flexible.common.impl.data.CreateDepositMutation
import com.pelmemex.feature.deposit.flexible.common.impl.data.type.adapter.DepositOutputType_ResponseAdapter
import com.pelmemex.feature.deposit.flexible.common.impl.data.type.adapter.PaymentsOutputStatus_ResponseAdapter
import unnamed.AdapterReads
import unnamed.Adapters
import unnamed.CreateDepositResult
import com.apollographql.apollo.api.CustomScalarAdapters
import app.payments.DepositOutputType
import unnamed.FieldAssertions
import unnamed.Fields
import unnamed.FormParameter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.payments.PaymentsOutputStatus
import unnamed.ResponseAdapter
import unnamed.SubmitFormResult

object CreateDepositMutation_ResponseAdapter {
  /**
   * Represents the root field object of the mutation operation.
   */
  object Data : ResponseAdapter<CreateDepositMutation.Data> {
    /**
     * Positions in this list are the branch numbers of the when in fromJson, so reordering the
     * list means reordering those branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("createDeposit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDepositMutation.Data {
      var createDeposit: CreateDepositResult? = null
      while(true) {
        // selectName gives the position of the next field name in RESPONSE_NAMES, and any other
        // result ends the loop, which leaves createDeposit null if it never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createDeposit = AdapterReads.readNullable(Adapters.objectAdapter(CreateDeposit), reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateDepositMutation.Data(
        createDeposit = createDeposit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateDepositMutation.Data,
    ) {
      writer.name("createDeposit")
      // A null createDeposit goes through NullableAdapter rather than being skipped, so the
      // written name is always followed by a value.
      NullableAdapter(Adapters.objectAdapter(CreateDeposit)).toJson(writer, customScalarAdapters, value.createDeposit)
    }
  }

  /**
   * Reads and writes the result of a deposit creation attempt.
   */
  object CreateDeposit : ResponseAdapter<CreateDepositResult> {
    /**
     * This list has the same order as the when branches below: status is 0 and submitForm is 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "redirectUrl", "errorMessage",
        "errorMessageCode", "groupTransactionId", "fields", "type", "submitForm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDepositResult {
      // Every field of the result is optional, so each one starts as null and is only set when its
      // name is read.
      var status: PaymentsOutputStatus? = null
      var redirectUrl: String? = null
      var errorMessage: String? = null
      var errorMessageCode: String? = null
      var groupTransactionId: String? = null
      var fields: Fields? = null
      var type: DepositOutputType? = null
      var submitForm: SubmitFormResult? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status and type are enum values decoded by their own adapters, and the NullableAdapter
          // wrapper lets a JSON null come through as null.
          0 -> status = NullableAdapter(PaymentsOutputStatus_ResponseAdapter).fromJson(reader, customScalarAdapters)
          1 -> redirectUrl = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> errorMessage = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> errorMessageCode = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> groupTransactionId = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          // fields is read with the project's JsonAdapter into a Fields value, not with a string
          // adapter.
          5 -> fields = NullableAdapter(JsonAdapter()).fromJson(reader, customScalarAdapters)
          6 -> type = NullableAdapter(DepositOutputType_ResponseAdapter).fromJson(reader, customScalarAdapters)
          // submitForm is a nested object that the SubmitForm adapter below parses.
          7 -> submitForm = AdapterReads.readNullable(Adapters.objectAdapter(SubmitForm), reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateDepositResult(
        status = status,
        redirectUrl = redirectUrl,
        errorMessage = errorMessage,
        errorMessageCode = errorMessageCode,
        groupTransactionId = groupTransactionId,
        fields = fields,
        type = type,
        submitForm = submitForm
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateDepositResult,
    ) {
      // Writes all eight fields, nulls included, in RESPONSE_NAMES order, so fromJson can read the
      // output back.
      writer.name("status")
      NullableAdapter(PaymentsOutputStatus_ResponseAdapter).toJson(writer, customScalarAdapters, value.status)
      writer.name("redirectUrl")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectUrl)
      writer.name("errorMessage")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
      writer.name("errorMessageCode")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessageCode)
      writer.name("groupTransactionId")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.groupTransactionId)
      writer.name("fields")
      NullableAdapter(JsonAdapter()).toJson(writer, customScalarAdapters, value.fields)
      writer.name("type")
      NullableAdapter(DepositOutputType_ResponseAdapter).toJson(writer, customScalarAdapters, value.type)
      writer.name("submitForm")
      NullableAdapter(Adapters.objectAdapter(SubmitForm)).toJson(writer, customScalarAdapters, value.submitForm)
    }
  }

  /**
   * The form to submit to complete the deposit.
   */
  object SubmitForm : ResponseAdapter<SubmitFormResult> {
    val RESPONSE_NAMES: List<String> = listOf("method", "parameters")

    /**
     * Unlike CreateDeposit, both fields here are required, so they are read with the non-null
     * stringAdapter and with a ListAdapter that has no null wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFormResult {
      var method: String? = null
      var parameters: List<FormParameter>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> method = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is a key/value object that Parameter decodes.
          1 -> parameters = ListAdapter(Adapters.objectAdapter(Parameter)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A name absent from the JSON leaves its variable null, which sends it to
      // FieldAssertions.missingField instead of a default.
      return SubmitFormResult(
        method = method ?: FieldAssertions.missingField(reader, "method"),
        parameters = parameters ?: FieldAssertions.missingField(reader, "parameters")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitFormResult,
    ) {
      writer.name("method")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.method)
      writer.name("parameters")
      // The list is written in its stored order, as one Parameter object per element.
      ListAdapter(Adapters.objectAdapter(Parameter)).toJson(writer, customScalarAdapters, value.parameters)
    }
  }

  /**
   * A single key/value parameter of the submit form.
   */
  object Parameter : ResponseAdapter<FormParameter> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormParameter {
      var key: String? = null
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both key and value are required; for example, an element {"key":"amount"} with no value
      // reaches missingField for "value".
      return FormParameter(
        key = key ?: FieldAssertions.missingField(reader, "key"),
        value = value ?: FieldAssertions.missingField(reader, "value")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FormParameter,
    ) {
      writer.name("key")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }
}
