/*
 * Writes an AccountUpdateInput's fields into a JSON object the caller has opened, and throws on
 * decoding because it is an input type. leverage, password and resetPassword are Optional and are
 * written only when Present, with Present(null) becoming an explicit JSON null. uuid is required
 * and is always written last.
 */
package com.pelmemex.direct.type.adapter

import app.auth.AccountUpdateInput

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

@StabilityInferred(parameters = 1)
internal object AccountUpdateInput_InputAdapter : Adapter<AccountUpdateInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountUpdateInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountUpdateInput,
    ) {
      // Example: leverage = Present(100) with the other Optionals Absent writes leverage, then
      // uuid, and nothing else.
      if (value.leverage is Optional.Present) {
        writer.name("leverage")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.leverage)
      }
      if (value.password is Optional.Present) {
        writer.name("password")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.password)
      }
      if (value.resetPassword is Optional.Present) {
        writer.name("resetPassword")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.resetPassword)
      }
      // There is no Optional check here because uuid is a non-null String, so the plain
      // StringAdapter writes it every time.
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }
  }
