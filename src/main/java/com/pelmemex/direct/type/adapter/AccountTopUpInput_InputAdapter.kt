/*
 * Serializes AccountTopUpInput into an already opened JSON object as a single required accountId
 * string. Parsing is refused with IllegalStateException because the type is input-only.
 */
package com.pelmemex.direct.type.adapter

import app.trading.schema.AccountTopUpInput

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

@StabilityInferred(parameters = 1)
internal object AccountTopUpInput_InputAdapter : Adapter<AccountTopUpInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountTopUpInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountTopUpInput,
    ) {
      // accountId is written unconditionally with the non-null StringAdapter, so unlike Optional
      // fields it always appears in the output.
      writer.name("accountId")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    }
  }
