/*
 * Converts the reply of ChangeProfileMutation between JSON and Kotlin objects. Data reads the
 * top-level changeProfile field and passes its object to the nested ChangeProfile adapter, which
 * reads a single nullable result string into ChangeProfileResult. toJson retraces the same two
 * levels and always writes each key.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.profile.impl.data.ChangeProfileMutation
import unnamed.Adapters
import unnamed.AdapterReader
import unnamed.ChangeProfileResult
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter

public object ChangeProfileMutation_ResponseAdapter {
  public object ChangeProfile : ResponseAdapter<ChangeProfileResult> {
    public val RESPONSE_NAMES: List<String> = listOf("result")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeProfileResult {
      var result: String? = null

      // selectName gives each matched name's index in RESPONSE_NAMES: 0 stores result, and any
      // other value ends the loop. For {"result":"done"}, result becomes "done"; for {}, it stays
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> result = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeProfileResult(result)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeProfileResult,
    ) {
      writer.name("result")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
    }
  }

  public object Data : ResponseAdapter<ChangeProfileMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("changeProfile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeProfileMutation.Data {
      var changeProfile: ChangeProfileResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A new object adapter around ChangeProfile is built for each read. If the key never
          // appears, changeProfile stays null.
          0 -> changeProfile =
              AdapterReader.readNullable(Adapters.obj(ChangeProfile), reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeProfileMutation.Data(
        changeProfile = changeProfile
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeProfileMutation.Data,
    ) {
      writer.name("changeProfile")
      // NullableAdapter writes a JSON null when changeProfile is null, so the key is present
      // either way.
      val adapter = Adapters.obj(ChangeProfile)
      NullableAdapter(adapter).toJson(writer, customScalarAdapters, value.changeProfile)
    }
  }
}
