/*
 * Converts the close-account mutation response between JSON and models. Data reads and writes the
 * closeAccount field and delegates that nested object to CloseAccount, whose only field is a
 * result status handled by ResultStatusEnum_ResponseAdapter. Each fromJson consumes the names
 * listed in its RESPONSE_NAMES and leaves unseen fields null.
 */
package com.pelmemex.feature.profile.closed.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.profile.closed.impl.data.CloseAccountMutation
import com.pelmemex.feature.profile.closed.impl.data.type.adapter.ResultStatusEnum_ResponseAdapter
import unnamed.AdapterReader
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import unnamed.ResultStatusEnum

object CloseAccountMutation_ResponseAdapter {
  object Data : ResponseAdapter<CloseAccountMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("closeAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CloseAccountMutation.Data {
      // This is null until selectName reports index 0; a repeated closeAccount name replaces the
      // earlier value.
      var closeAccount: unnamed.CloseAccount? = null
      loop@ while (true) {
        // The branch numbers follow the order of RESPONSE_NAMES, so changing that list means
        // renumbering the branches.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> closeAccount = AdapterReader.read(Adapters.c(CloseAccount), reader,
              customScalarAdapters) as unnamed.CloseAccount?
          else -> break@loop
        }
      }
      // An absent closeAccount still yields a Data, with a null field.
      return CloseAccountMutation.Data(closeAccount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CloseAccountMutation.Data,
    ) {
      // The name is written without opening an object, so the caller owns the surrounding
      // beginObject and endObject.
      writer.name("closeAccount")
      NullableAdapter(Adapters.c(CloseAccount)).toJson(writer, customScalarAdapters, value.closeAccount)
    }
  }

  object CloseAccount : ResponseAdapter<unnamed.CloseAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.CloseAccount {
      // A missing result field and a JSON null both leave this null.
      var result: ResultStatusEnum? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> result = NullableAdapter(ResultStatusEnum_ResponseAdapter).fromJson(reader, customScalarAdapters) as ResultStatusEnum?
          else -> break@loop
        }
      }
      return unnamed.CloseAccount(result)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: unnamed.CloseAccount,
    ) {
      // NullableAdapter lets a null status be written as a JSON null under the result name.
      writer.name("result")
      NullableAdapter(ResultStatusEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.result)
    }
  }
}
