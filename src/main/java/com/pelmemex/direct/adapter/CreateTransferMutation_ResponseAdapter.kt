/*
 * Converts the transfer mutation's JSON response to and from Kotlin objects. Data handles the
 * top-level createTransfer field and passes its nested object to CreateTransfer, which reads the
 * payment status and error message. Every field in both result types may be null or missing, so a
 * missing value never makes fromJson throw. The reader must already be inside each object, because
 * obj() or the caller opens it.
 */
package com.pelmemex.direct.adapter

import app.auth.PaymentsOutputStatusEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.CreateTransferMutation
import com.pelmemex.direct.type.adapter.PaymentsOutputStatus_ResponseAdapter

public object CreateTransferMutation_ResponseAdapter {
  public object Data : Adapter<CreateTransferMutation.Data> {
    /**
     * selectName returns a position in this list; 0 is the only branch, so any other result ends
     * the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "createTransfer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTransferMutation.Data {
      var _createTransfer: CreateTransferMutation.CreateTransferResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters the nested object, and nullable() maps a JSON null to a null
          // createTransfer.
          0 -> _createTransfer = CreateTransfer.obj().nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }

      // If createTransfer never appears, the field stays null.
      return CreateTransferMutation.Data(createTransfer = _createTransfer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateTransferMutation.Data,
    ) {
      writer.name("createTransfer")
      CreateTransfer.obj().nullable().toJson(writer, customScalarAdapters,
          value.createTransfer)
    }
  }

  public object CreateTransfer : Adapter<CreateTransferMutation.CreateTransferResult> {
    /**
     * Index 0 maps to status and index 1 to errorMessage in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "errorMessage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTransferMutation.CreateTransferResult {
      var _status: PaymentsOutputStatusEnum? = null
      var _errorMessage: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status is wrapped in nullable(), so a JSON null and a missing key both leave _status
          // null.
          0 -> _status = PaymentsOutputStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is forced non-null, so an empty object gives a result with both fields null.
      return CreateTransferMutation.CreateTransferResult(
        status = _status,
        errorMessage = _errorMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateTransferMutation.CreateTransferResult,
    ) {
      writer.name("status")
      // nullable() writes a JSON null when status is null, instead of calling the enum adapter.
      PaymentsOutputStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.status)

      writer.name("errorMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }
  }
}
