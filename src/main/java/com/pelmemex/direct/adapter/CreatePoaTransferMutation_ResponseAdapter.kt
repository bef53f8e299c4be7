/*
 * Converts the POA transfer mutation's JSON response to and from Kotlin objects. Data reads the
 * top-level createPOATransfer field and passes its nested object to CreatePOATransfer, which reads
 * the result status and the group transaction id. Neither fromJson opens or closes a JSON object,
 * so the reader must already be inside the object: the obj() wrapper does this for the nested
 * result, and the caller does it for Data.
 */
package com.pelmemex.direct.adapter

import app.auth.ResultStatusEnum2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.CreatePoaTransferMutation
import com.pelmemex.direct.type.adapter.ResultStatusEnum_ResponseAdapter

public object CreatePoaTransferMutation_ResponseAdapter {
  public object Data : Adapter<CreatePoaTransferMutation.Data> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches below match
     * on those positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "createPOATransfer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePoaTransferMutation.Data {
      var _createPOATransfer: CreatePoaTransferMutation.CreatePoaTransferResult? = null

      // Reads fields until selectName gives an index that has no branch; a field that never
      // appears keeps its null start value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters and leaves the nested JSON object, and nullable() turns a JSON null into
          // a null field instead of calling CreatePOATransfer.
          0 -> _createPOATransfer = CreatePOATransfer.obj().nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }

      return CreatePoaTransferMutation.Data(createPOATransfer = _createPOATransfer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePoaTransferMutation.Data,
    ) {
      writer.name("createPOATransfer")
      CreatePOATransfer.obj().nullable().toJson(writer,
          customScalarAdapters, value.createPOATransfer)
    }
  }

  public object CreatePOATransfer : Adapter<CreatePoaTransferMutation.CreatePoaTransferResult> {
    /**
     * Index 0 maps to result and index 1 to groupTransactionId in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "result",
      "groupTransactionId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePoaTransferMutation.CreatePoaTransferResult {
      var _result: ResultStatusEnum2? = null
      var _groupTransactionId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = ResultStatusEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _groupTransactionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // result is required: if the response has no result field, _result stays null and !! throws
      // NullPointerException. groupTransactionId may be absent and then stays null.
      return CreatePoaTransferMutation.CreatePoaTransferResult(
        result = _result!!,
        groupTransactionId = _groupTransactionId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePoaTransferMutation.CreatePoaTransferResult,
    ) {
      // Only names and values are written here; the enclosing object is opened by the obj()
      // wrapper in Data.toJson.
      writer.name("result")
      ResultStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.result)

      writer.name("groupTransactionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupTransactionId)
    }
  }
}
