/*
 * Converts the CloseAccountMutation response between JSON and Kotlin, using the same two-level
 * shape as the cancel-close response with closeAccount in its place. Data reads the optional
 * closeAccount object through CloseAccount, which reads an optional result through
 * ResultStatusEnum_ResponseAdapter as a ResultStatusEnum2. Values are collected in local variables
 * during the field loop and used only after it ends.
 */
package com.pelmemex.direct.adapter

import app.auth.ResultStatusEnum2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.CloseAccountMutation
import com.pelmemex.direct.type.adapter.ResultStatusEnum_ResponseAdapter

// Response adapters used by CloseAccountMutation
object CloseAccountMutation_ResponseAdapter {
  // Data
  object Data: Adapter<CloseAccountMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("closeAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CloseAccountMutation.Data {
      var _closeAccount: CloseAccountMutation.CloseAccount? = null
      // The loop stops on any selectName result other than 0. A response without closeAccount
      // yields Data with a null closeAccount.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _closeAccount = CloseAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CloseAccountMutation.Data(
          closeAccount = _closeAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CloseAccountMutation.Data
    ) {
      writer.name("closeAccount")
      CloseAccount.obj().nullable().toJson(writer, customScalarAdapters, value.closeAccount)
    }
  }

  // CloseAccount
  object CloseAccount: Adapter<CloseAccountMutation.CloseAccount> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CloseAccountMutation.CloseAccount {
      var _result: ResultStatusEnum2? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or absent result leaves _result null, which CloseAccount accepts.
          0 -> _result = ResultStatusEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CloseAccountMutation.CloseAccount(
          result = _result
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CloseAccountMutation.CloseAccount
    ) {
      // The name is always written, followed by the status value or JSON null.
      writer.name("result")
      ResultStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }
}
