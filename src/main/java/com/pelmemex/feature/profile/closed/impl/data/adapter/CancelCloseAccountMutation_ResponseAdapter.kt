/*
 * Converts the response of the cancel-close-account mutation between JSON and model objects in two
 * nested levels. Data handles the top-level cancelCloseAccount field and passes its object to
 * CancelCloseAccount, which handles the single result status through
 * ResultStatusEnum_ResponseAdapter. Reading walks field names with selectName and collects values
 * in local variables before building the model, and writing emits the same names in the same
 * nesting.
 */
package com.pelmemex.feature.profile.closed.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.profile.closed.impl.data.CancelCloseAccountMutation
import com.pelmemex.feature.profile.closed.impl.data.type.adapter.ResultStatusEnum_ResponseAdapter
import unnamed.AdapterReader
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import unnamed.ResultStatusEnum

object CancelCloseAccountMutation_ResponseAdapter {
  object Data : ResponseAdapter<CancelCloseAccountMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("cancelCloseAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelCloseAccountMutation.Data {
      // This stays null unless the response names cancelCloseAccount; if the name came back twice,
      // the later read would overwrite the earlier one.
      var cancelCloseAccount: unnamed.CancelCloseAccount? = null
      loop@ while (true) {
        // Index 0 is the position of cancelCloseAccount in RESPONSE_NAMES; any other return from
        // selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cancelCloseAccount = AdapterReader.read(Adapters.c(CancelCloseAccount),
              reader, customScalarAdapters) as unnamed.CancelCloseAccount?
          else -> break@loop
        }
      }
      // Data is built even when the field was absent, so callers receive a Data whose
      // cancelCloseAccount is null.
      return CancelCloseAccountMutation.Data(cancelCloseAccount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CancelCloseAccountMutation.Data,
    ) {
      // No beginObject is called, so the writer must already be inside a JSON object. A null value
      // is written as a JSON null by NullableAdapter, not left out.
      writer.name("cancelCloseAccount")
      NullableAdapter(Adapters.c(CancelCloseAccount)).toJson(writer, customScalarAdapters, value.cancelCloseAccount)
    }
  }

  object CancelCloseAccount : ResponseAdapter<unnamed.CancelCloseAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.CancelCloseAccount {
      // This remains null if result is missing or explicitly null in the JSON.
      var result: ResultStatusEnum? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> result = NullableAdapter(ResultStatusEnum_ResponseAdapter).fromJson(reader, customScalarAdapters) as ResultStatusEnum?
          else -> break@loop
        }
      }
      // A CancelCloseAccount object is returned even when no status was read.
      return unnamed.CancelCloseAccount(result)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: unnamed.CancelCloseAccount,
    ) {
      // This writes the name and value only, inside whatever object the enclosing Data write has
      // opened.
      writer.name("result")
      NullableAdapter(ResultStatusEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.result)
    }
  }
}
