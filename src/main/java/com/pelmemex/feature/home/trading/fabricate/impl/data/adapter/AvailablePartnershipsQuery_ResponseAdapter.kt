/*
 * Converts the availablePartnerships reply between JSON and Kotlin objects. Data reads the root
 * list and hands each element to AvailablePartnership, which reads the partnership, name and
 * default fields. Reading walks object fields by index until the object ends, and writing emits
 * every field in the same order, leaving the braces to the obj() wrapper.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.home.trading.fabricate.impl.data.AvailablePartnershipsQuery
import unnamed.AvailablePartnershipResponse

object AvailablePartnershipsQuery_ResponseAdapter {
  object Data : Adapter<AvailablePartnershipsQuery.Data> {
    /**
     * selectName returns an index into this list, so the when branches below must follow its
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("availablePartnerships")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailablePartnershipsQuery.Data {
      var _availablePartnerships: kotlin.collections.List<AvailablePartnershipResponse?>? = null
      // Loops until selectName gives a value with no branch, which ends the object; a field
      // missing from the JSON leaves its variable null, and a repeated field keeps the last value
      // read.
      while (true) {
        when (
          reader.selectName(RESPONSE_NAMES)) {
          // Decodes a nullable list of nullable objects, so [null, {…}] yields null followed by
          // one AvailablePartnershipResponse, and a JSON null yields a null list.
          0 -> _availablePartnerships = AvailablePartnership.obj()
            .nullable()
            .list()
            .nullable()
            .fromJson(
                reader,
                customScalarAdapters
              )
          else -> break
        }
      }
      // Builds Data even if the field never appeared, in which case the list is null.
      return AvailablePartnershipsQuery.Data(_availablePartnerships)
    }

    /**
     * Writes only the field name and value, because the enclosing braces come from the obj()
     * wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AvailablePartnershipsQuery.Data) {
      writer.name("availablePartnerships")
      // Uses the same adapter chain as reading, so a value that is written can be read back into
      // the same shape.
      AvailablePartnership.obj()
        .nullable()
        .list()
        .nullable()
        .toJson(
          writer,
          customScalarAdapters,
          value.availablePartnerships
        )
    }
  }

  object AvailablePartnership : Adapter<AvailablePartnershipResponse> {
    /**
     * Index 0 is partnership, 1 is name and 2 is default, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("partnership", "name", "default")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailablePartnershipResponse {
      var _partnership: kotlin.String? = null
      var _name: kotlin.String? = null
      // Kept as a nullable Boolean, so an absent default stays null rather than turning into
      // false.
      var _default: kotlin.Boolean? = null
      while (true) {
        when (
          reader.selectName(RESPONSE_NAMES)) {
          0 -> _partnership = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _default = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every argument may be null, for example when the element has only a name.
      return AvailablePartnershipResponse(_partnership, _name, _default)
    }

    /**
     * Writes all three fields, null ones as JSON null, in the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AvailablePartnershipResponse) {
      writer.name("partnership")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.partnership)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("default")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.default)
    }
  }
}
