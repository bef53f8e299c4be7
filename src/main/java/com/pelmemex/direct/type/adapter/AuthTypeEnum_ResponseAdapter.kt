/*
 * Maps AuthTypeEnum to and from its JSON string: toJson writes rawValue and fromJson hands the
 * read string to safeValueOf. ChangeAuthTypeInput_InputAdapter reuses this toJson for its authType
 * field.
 */
package com.pelmemex.direct.type.adapter

import app.auth.AuthTypeEnum

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

@StabilityInferred(parameters = 1)
internal object AuthTypeEnum_ResponseAdapter : Adapter<AuthTypeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthTypeEnum {
      // A null from nextString makes the !! throw a NullPointerException.
      val rawValue = reader.nextString()!!
      return AuthTypeEnum.safeValueOf(rawValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AuthTypeEnum,
    ) {
      writer.value(value.rawValue)
    }
  }
