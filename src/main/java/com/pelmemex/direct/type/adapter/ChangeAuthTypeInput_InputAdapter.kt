/*
 * Writes ChangeAuthTypeInput as one required authType field into a JSON object the caller has
 * opened. Reading it throws, since it is input-only.
 */
package com.pelmemex.direct.type.adapter

import app.auth.ChangeAuthTypeInput

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

@StabilityInferred(parameters = 1)
internal object ChangeAuthTypeInput_InputAdapter : Adapter<ChangeAuthTypeInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeAuthTypeInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeAuthTypeInput,
    ) {
      writer.name("authType")
      // The enum is delegated to AuthTypeEnum_ResponseAdapter, so it goes out as that value's
      // rawValue string.
      AuthTypeEnum_ResponseAdapter.toJson(writer,
          customScalarAdapters,
          value.authType)
    }
  }
