/*
 * Converts the CancelCloseAccountMutation response between JSON and Kotlin. Data wraps an optional
 * cancelCloseAccount object, which holds one optional result status. Data.fromJson passes the
 * nested object to CancelCloseAccount through obj().nullable(). CancelCloseAccount in turn passes
 * the status value to ResultStatusEnum_ResponseAdapter, which yields ResultStatusEnum2. Neither
 * object keeps state beyond its RESPONSE_NAMES list, and each toJson writes its single field back
 * under the same name it reads.
 */
package com.pelmemex.direct.adapter

import app.auth.ResultStatusEnum2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.CancelCloseAccountMutation
import com.pelmemex.direct.type.adapter.ResultStatusEnum_ResponseAdapter

// Response adapters used by CancelCloseAccountMutation
object CancelCloseAccountMutation_ResponseAdapter {
  // Data
  object Data: Adapter<CancelCloseAccountMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cancelCloseAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelCloseAccountMutation.Data {
      var _cancelCloseAccount: CancelCloseAccountMutation.CancelCloseAccount? = null
      // Names are read until selectName returns anything but 0. An absent cancelCloseAccount stays
      // null, and Data is still built.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cancelCloseAccount = CancelCloseAccount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CancelCloseAccountMutation.Data(
          cancelCloseAccount = _cancelCloseAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelCloseAccountMutation.Data
    ) {
      writer.name("cancelCloseAccount")
      CancelCloseAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.cancelCloseAccount)
    }
  }

  // CancelCloseAccount
  object CancelCloseAccount: Adapter<CancelCloseAccountMutation.CancelCloseAccount> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelCloseAccountMutation.CancelCloseAccount {
      // This is typed ResultStatusEnum2 because that is the type ResultStatusEnum_ResponseAdapter
      // produces.
      var _result: ResultStatusEnum2? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null result into a Kotlin null instead of passing it to the
          // enum adapter.
          0 -> _result = ResultStatusEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CancelCloseAccountMutation.CancelCloseAccount(
          result = _result
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelCloseAccountMutation.CancelCloseAccount
    ) {
      // The name is always written, followed by either the status or JSON null, through the same
      // nullable chain used for reading.
      writer.name("result")
      ResultStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }
}
