/*
 * Decodes and encodes CloseAccountBlockingCondition as a bare JSON string rather than an object:
 * read strings go to safeValueOf and writes emit rawValue.
 */
package com.pelmemex.direct.type.adapter

import app.auth.CloseAccountBlockingCondition

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

@StabilityInferred(parameters = 1)
internal object CloseAccountBlockingCondition_ResponseAdapter :
    Adapter<CloseAccountBlockingCondition> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseAccountBlockingCondition {
      // The !! turns a null from nextString into a NullPointerException, so a null value never
      // reaches safeValueOf.
      val rawValue = reader.nextString()!!
      return CloseAccountBlockingCondition.safeValueOf(rawValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CloseAccountBlockingCondition,
    ) {
      writer.value(value.rawValue)
    }
  }
