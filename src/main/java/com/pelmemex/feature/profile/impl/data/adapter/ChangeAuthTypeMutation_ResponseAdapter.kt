/*
 * Converts the reply of ChangeAuthTypeMutation between JSON and Kotlin objects. Data reads the
 * top-level changeAuthType field and passes its object to the nested ChangeAuthType adapter. That
 * adapter reads the single result string into ChangeAuthTypeResult, and toJson walks the same two
 * levels in reverse.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.profile.impl.data.ChangeAuthTypeMutation
import unnamed.Adapters
import unnamed.AdapterReader
import unnamed.ChangeAuthTypeResult
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter

public object ChangeAuthTypeMutation_ResponseAdapter {
  public object ChangeAuthType : ResponseAdapter<ChangeAuthTypeResult> {
    public val RESPONSE_NAMES: List<String> = listOf("result")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeAuthTypeResult {
      var result: String? = null

      // selectName returns the index of the matched name in RESPONSE_NAMES: 0 means "result", and
      // any other value ends the loop. For a body of {"result":"OK"}, the first pass stores "OK"
      // and the next call ends the loop. A missing key leaves result null, and a repeated key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> result = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeAuthTypeResult(result)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeAuthTypeResult,
    ) {
      writer.name("result")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
    }
  }

  public object Data : ResponseAdapter<ChangeAuthTypeMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("changeAuthType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeAuthTypeMutation.Data {
      var changeAuthType: ChangeAuthTypeResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> changeAuthType =
              AdapterReader.readNullable(Adapters.obj(ChangeAuthType), reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeAuthTypeMutation.Data(
        changeAuthType = changeAuthType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeAuthTypeMutation.Data,
    ) {
      writer.name("changeAuthType")
      // A new object adapter is built on each call and wrapped in NullableAdapter, which writes a
      // JSON null when changeAuthType is null.
      val adapter = Adapters.obj(ChangeAuthType)
      NullableAdapter(adapter).toJson(writer, customScalarAdapters, value.changeAuthType)
    }
  }
}
