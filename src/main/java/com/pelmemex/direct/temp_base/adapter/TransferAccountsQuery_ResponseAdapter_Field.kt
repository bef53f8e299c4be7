/*
 * Maps one key/value entry of a payment account's fields list between JSON and
 * TransferAccountsQuery.Field2; both members are nullable strings.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.direct.temp_base.TransferAccountsQuery

object TransferAccountsQuery_ResponseAdapter_Field : Adapter<TransferAccountsQuery.Field2> {
  private val RESPONSE_NAMES: List<String> = listOf("key", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferAccountsQuery.Field2 {
    var key: String? = null
    var value: String? = null
    // Keys can arrive in any order and each match fills its slot. A repeated key overwrites the
    // earlier value, and a missing key leaves null.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TransferAccountsQuery.Field2(key = key, value = value)
  }

  /**
   * Both names are written every time, with JSON null for absent values, so the output always has
   * key followed by value.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransferAccountsQuery.Field2) {
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
