/*
 * Converts FacialSimilarity2 between JSON and Kotlin. Reading takes a JSON string and passes it to
 * FacialSimilarity2.safeValueOf, and writing emits the constant's rawValue, so text and constant
 * round-trip through rawValue.
 */
package com.pelmemex.feature.verification.data.type.adapter

import app.legal.FacialSimilarity2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FacialSimilarity_ResponseAdapter : Adapter<FacialSimilarity2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacialSimilarity2 {
    // !! rejects a null string with a NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return FacialSimilarity2.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacialSimilarity2) {
    writer.value(value.rawValue)
  }
}
