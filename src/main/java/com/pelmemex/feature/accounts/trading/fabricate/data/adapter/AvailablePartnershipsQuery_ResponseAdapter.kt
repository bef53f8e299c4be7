/*
 * Reads and writes the JSON reply of the available partnerships query. The Data adapter takes the
 * availablePartnerships array and hands each element to the AvailablePartnership adapter, which
 * fills partnership, name and default. toJson follows the same path in reverse, writing each key
 * even when its value is null.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.AvailablePartnershipsQuery

object AvailablePartnershipsQuery_ResponseAdapter {
  object Data : Adapter<AvailablePartnershipsQuery.Data> {
    /**
     * Each name's position in this list is the number of its when branch below, so names here and
     * branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("availablePartnerships")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailablePartnershipsQuery.Data {
      var _availablePartnerships: List<AvailablePartnershipsQuery.AvailablePartnership?>? = null
      // Each pass reads the next key of the reply object. If a key appears twice, the later value
      // wins, and a key that never appears leaves its field null. Any result outside the listed
      // branches ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the outside in, the chain is a nullable list of nullable objects: the array
          // may be null and so may each element, matching List<AvailablePartnership?>?.
          0 -> _availablePartnerships =
              AvailablePartnership.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailablePartnershipsQuery.Data(
        availablePartnerships = _availablePartnerships
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AvailablePartnershipsQuery.Data
    ) {
      writer.name("availablePartnerships")
      AvailablePartnership.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.availablePartnerships)
    }
  }

  object AvailablePartnership : Adapter<AvailablePartnershipsQuery.AvailablePartnership> {
    val RESPONSE_NAMES: List<String> = listOf("partnership", "name", "default")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailablePartnershipsQuery.AvailablePartnership {
      var _partnership: String? = null
      var _name: String? = null
      var _defaultValue: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _partnership = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The JSON key default fills the default property of AvailablePartnership.
          2 -> _defaultValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailablePartnershipsQuery.AvailablePartnership(
        partnership = _partnership,
        name = _name,
        default = _defaultValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AvailablePartnershipsQuery.AvailablePartnership
    ) {
      // All three keys are written even when their values are null, in the same order as
      // RESPONSE_NAMES.
      writer.name("partnership")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.partnership)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("default")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.default)
    }
  }
}
