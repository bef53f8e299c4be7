/*
 * Converts AccountTopUpEnum to and from its JSON string form: reads go through safeValueOf and
 * writes emit rawValue.
 */
package com.pelmemex.direct.type.adapter

import app.auth.AccountTopUpEnum

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

@StabilityInferred(parameters = 1)
internal object AccountTopUpEnum_ResponseAdapter : Adapter<AccountTopUpEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountTopUpEnum {
      // If nextString returns null, the !! throws a NullPointerException before safeValueOf runs.
      val rawValue = reader.nextString()!!
      return AccountTopUpEnum.safeValueOf(rawValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountTopUpEnum,
    ) {
      writer.value(value.rawValue)
    }
  }
