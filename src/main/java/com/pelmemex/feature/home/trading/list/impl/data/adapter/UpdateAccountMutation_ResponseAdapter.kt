/*
 * Decodes and encodes the reply of the UpdateAccount mutation in two layers: Data reads the
 * top-level updateAccount object and delegates its contents to UpdateAccount, which reads the
 * single uuid field. Both readers keep a nullable local, store a value when selectName matches
 * index 0, and leave the loop on any other result, so an absent key yields null. The writers emit
 * each key unconditionally, wrapping the nested object in NullableAdapter so a null updateAccount
 * can still be written.
 */
package com.pelmemex.feature.home.trading.list.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.home.trading.list.impl.data.UpdateAccountMutation
import unnamed.Adapters
import unnamed.AdapterReader
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import unnamed.UpdateAccountData

object UpdateAccountMutation_ResponseAdapter {
  object Data : ResponseAdapter<UpdateAccountMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAccountMutation.Data {
      var _updateAccount: UpdateAccountData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateAccount = AdapterReader.read(Adapters.obj(UpdateAccount), reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateAccountMutation.Data(
        updateAccount = _updateAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateAccountMutation.Data,
    ) {
      writer.name("updateAccount")
      NullableAdapter(Adapters.obj(UpdateAccount)).toJson(writer, customScalarAdapters,
          value.updateAccount)
    }
  }

  object UpdateAccount : ResponseAdapter<UpdateAccountData> {
    val RESPONSE_NAMES: List<String> = listOf("uuid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAccountData {
      var _uuid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"uuid":"u1"} this sets _uuid to "u1"; for {} no key matches, the loop ends, and
          // UpdateAccountData(uuid = null) is returned.
          0 -> _uuid = Adapters.nullableString.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateAccountData(
        uuid = _uuid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateAccountData,
    ) {
      writer.name("uuid")
      Adapters.nullableString.toJson(writer, customScalarAdapters, value.uuid)
    }
  }
}
