/*
 * Converts the ChangeAuthTypeMutation response between JSON and Kotlin. Data reads the optional
 * changeAuthType object and passes its body to ChangeAuthType, which reads two nullable strings,
 * result and message. Both fromJson methods collect values in local variables and build their
 * result after the field loop. Each toJson writes the same fields back in the order of its
 * RESPONSE_NAMES.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.ChangeAuthTypeMutation

// Response adapters used by ChangeAuthTypeMutation
object ChangeAuthTypeMutation_ResponseAdapter {
  // Data
  object Data: Adapter<ChangeAuthTypeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("changeAuthType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeAuthTypeMutation.Data {
      var _changeAuthType: ChangeAuthTypeMutation.ChangeAuthType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() lets changeAuthType be a JSON null; otherwise ChangeAuthType reads
          // the object's fields.
          0 -> _changeAuthType = ChangeAuthType.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChangeAuthTypeMutation.Data(
          changeAuthType = _changeAuthType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeAuthTypeMutation.Data
    ) {
      writer.name("changeAuthType")
      ChangeAuthType.obj().nullable().toJson(writer, customScalarAdapters, value.changeAuthType)
    }
  }

  // ChangeAuthType
  object ChangeAuthType: Adapter<ChangeAuthTypeMutation.ChangeAuthType> {
    /**
     * Index 0 is result and index 1 is message. The when branches in fromJson depend on this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("result", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeAuthTypeMutation.ChangeAuthType {
      var _result: String? = null
      var _message: String? = null
      // Either field may be missing or null and then stays null. No !! is applied, so a response
      // missing both fields still parses.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null as well as a string.
          0 -> _result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChangeAuthTypeMutation.ChangeAuthType(
          result = _result,
          message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeAuthTypeMutation.ChangeAuthType
    ) {
      // Null values are written as JSON null rather than left out, so both names always appear.
      writer.name("result")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
