/*
 * Decodes and encodes the Confirm3dSecureDepositMutation response in two levels: Data reads the
 * "confirm3dSecureDeposit" object and hands it to Confirm3dSecureDeposit, which reads a single
 * "result" value through ResultStatusEnum_ResponseAdapter. Both fields are optional, so a missing
 * key or a JSON null leaves the property null. Writing mirrors reading and always emits both keys,
 * writing null where a value is absent.
 */
package com.pelmemex.direct.adapter

import app.auth.ResultStatusEnum2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.direct.Confirm3dSecureDepositMutation
import com.pelmemex.direct.type.adapter.ResultStatusEnum_ResponseAdapter

object Confirm3dSecureDepositMutation_ResponseAdapter {
  object Data : Adapter<Confirm3dSecureDepositMutation.Data2> {
    val RESPONSE_NAMES: List<String> = listOf("confirm3dSecureDeposit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Confirm3dSecureDepositMutation.Data2 {
      var confirm3dSecureDeposit: Confirm3dSecureDepositMutation.Confirm3dSecureDepositResult? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around Confirm3dSecureDeposit.fromJson, and
          // nullable() returns null for a JSON null without entering it.
          0 -> confirm3dSecureDeposit =
              Confirm3dSecureDeposit.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Confirm3dSecureDepositMutation.Data2(
        confirm3dSecureDeposit = confirm3dSecureDeposit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Confirm3dSecureDepositMutation.Data2
    ) {
      writer.name("confirm3dSecureDeposit")
      Confirm3dSecureDeposit.obj().nullable().toJson(writer,
          customScalarAdapters, value.confirm3dSecureDeposit)
    }
  }

  object Confirm3dSecureDeposit :
      Adapter<Confirm3dSecureDepositMutation.Confirm3dSecureDepositResult> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Confirm3dSecureDepositMutation.Confirm3dSecureDepositResult {
      // This stays null unless the "result" key is read; for example {} yields a result object
      // with result = null.
      var result: ResultStatusEnum2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> result = ResultStatusEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Confirm3dSecureDepositMutation.Confirm3dSecureDepositResult(
        result = result
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Confirm3dSecureDepositMutation.Confirm3dSecureDepositResult
    ) {
      writer.name("result")
      // The enum adapter is wrapped only in nullable(), not obj(), so the value is written
      // directly after its name with no braces.
      ResultStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.result)
    }
  }
}
