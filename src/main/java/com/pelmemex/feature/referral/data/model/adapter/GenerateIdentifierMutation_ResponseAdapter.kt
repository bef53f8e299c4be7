/*
 * Converts the JSON response of GenerateIdentifierMutation to and from its Kotlin model. Data
 * reads the single generateReferrerIdentifier field and hands its nested object to
 * GenerateReferrerIdentifier, which reads referrerIdentifier as an Int and domain as a String. The
 * nested adapter is wrapped with obj() for the surrounding JSON object and with nullable() so a
 * JSON null yields a null field. toJson writes the same names in the same order that fromJson
 * expects.
 */
package com.pelmemex.feature.referral.data.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.referral.data.model.GenerateIdentifierMutation

object GenerateIdentifierMutation_ResponseAdapter {
  object Data : Adapter<GenerateIdentifierMutation.Data> {
    /**
     * A name's index in this list is what selectName returns, so the when branches below must
     * follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("generateReferrerIdentifier")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateIdentifierMutation.Data {
      var _generateReferrerIdentifier: GenerateIdentifierMutation.GenerateReferrerIdentifier? = null

      // Loops over field names; selectName gives 0 for generateReferrerIdentifier, and any other
      // result ends the loop, leaving the value null if the field never appeared.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _generateReferrerIdentifier = GenerateReferrerIdentifier.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GenerateIdentifierMutation.Data(_generateReferrerIdentifier)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateIdentifierMutation.Data) {
      writer.name("generateReferrerIdentifier")
      // nullable() writes a JSON null when the mutation returned no object.
      GenerateReferrerIdentifier.obj().nullable().toJson(writer, customScalarAdapters, value.generateReferrerIdentifier)
    }
  }

  object GenerateReferrerIdentifier : Adapter<GenerateIdentifierMutation.GenerateReferrerIdentifier> {
    /**
     * Index 0 fills referrerIdentifier and index 1 fills domain in the loop below.
     */
    val RESPONSE_NAMES: List<String> = listOf("referrerIdentifier", "domain")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateIdentifierMutation.GenerateReferrerIdentifier {
      var _referrerIdentifier: Int? = null
      var _domain: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _referrerIdentifier = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _domain = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required here: if either name was not read, the !! throws a
      // NullPointerException instead of building a partial object.
      return GenerateIdentifierMutation.GenerateReferrerIdentifier(referrerIdentifier = _referrerIdentifier!!, domain = _domain!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateIdentifierMutation.GenerateReferrerIdentifier) {
      writer.name("referrerIdentifier")
      IntAdapter.toJson(writer, customScalarAdapters, value.referrerIdentifier)
      writer.name("domain")
      StringAdapter.toJson(writer, customScalarAdapters, value.domain)
    }
  }
}
