/*
 * Converts the createDeposit mutation's JSON response to and from CreateDepositMutation model
 * objects. Data reads the top-level createDeposit key and hands its object to CreateDeposit
 * through obj().nullable(), so a JSON null gives a null createDeposit. CreateDeposit reads seven
 * optional fields, each through a nullable adapter, and writes them back in a fixed order. Each
 * RESPONSE_NAMES list must match its when branches, because selectName returns positions in that
 * list.
 */
package com.pelmemex.feature.deposit.common.data.adapter

import app.payments.DepositOutputType
import app.payments.PaymentsOutputStatus
import app.result.MapHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.core.data.model.JsonAdapter
import com.pelmemex.feature.deposit.common.data.CreateDepositMutation
import com.pelmemex.feature.deposit.common.data.type.adapter.DepositOutputType_ResponseAdapter
import com.pelmemex.feature.deposit.common.data.type.adapter.PaymentsOutputStatus_ResponseAdapter

public object CreateDepositMutation_ResponseAdapter {
  internal object CreateDeposit : Adapter<CreateDepositMutation.CreateDeposit> {

    /**
     * These positions are what selectName returns, so "status" is 0 and "type" is 6. Reordering
     * the list without reordering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> =
      listOf(
        "status",
        "redirectUrl",
        "errorMessage",
        "errorMessageCode",
        "groupTransactionId",
        "fields",
        "type",
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): CreateDepositMutation.CreateDeposit {
      // Every field starts as null, so any key missing from the response stays null in the result.
      // For example, a body with only status and redirectUrl gives null errorMessage, fields and
      // type.
      var status: PaymentsOutputStatus? = null
      var redirectUrl: String? = null
      var errorMessage: String? = null
      var errorMessageCode: String? = null
      var groupTransactionId: String? = null
      var fields: MapHolder? = null
      var type: DepositOutputType? = null
      while(true) {
        // Any result outside 0 to 6, such as at the end of the object, ends the loop. A repeated
        // key keeps the last value read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = PaymentsOutputStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> redirectUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> errorMessageCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> groupTransactionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The whole JSON value under "fields" is read into a MapHolder through a new JsonAdapter
          // that is wrapped to accept null.
          5 -> fields = JsonAdapter().nullable().fromJson(reader, customScalarAdapters)
          6 -> type = DepositOutputType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateDepositMutation.CreateDeposit(
        status = status,
        redirectUrl = redirectUrl,
        errorMessage = errorMessage,
        errorMessageCode = errorMessageCode,
        groupTransactionId = groupTransactionId,
        fields = fields,
        type = type,
      )
    }

    /**
     * Writes only name and value pairs and does not open an object; the caller's obj() wrapper
     * adds the braces, as Data does below. Null properties are written as JSON null rather than
     * skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateDepositMutation.CreateDeposit,
    ) {
      writer.name("status")
      PaymentsOutputStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("redirectUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectUrl)
      writer.name("errorMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
      writer.name("errorMessageCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessageCode)
      writer.name("groupTransactionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupTransactionId)
      writer.name("fields")
      JsonAdapter().nullable().toJson(writer, customScalarAdapters, value.fields)
      writer.name("type")
      DepositOutputType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  internal object Data : Adapter<CreateDepositMutation.Data> {

    val RESPONSE_NAMES: List<String> =
      listOf(
        "createDeposit",
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): CreateDepositMutation.Data {
      var createDeposit: CreateDepositMutation.CreateDeposit? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the read in the nested object's begin and end calls, and nullable() passes
          // a JSON null through as null.
          0 -> createDeposit = CreateDeposit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateDepositMutation.Data(
        createDeposit = createDeposit,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateDepositMutation.Data,
    ) {
      writer.name("createDeposit")
      CreateDeposit.obj().nullable().toJson(writer, customScalarAdapters, value.createDeposit)
    }
  }
}
