/*
 * Writes a password reset request as a GraphQL input object holding two required strings,
 * newPassword and then token. Reading this type back always throws.
 */
package com.pelmemex.direct.type.adapter

import app.auth.ResetPasswordInput

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
public object ResetPasswordInput_InputAdapter : Adapter<ResetPasswordInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResetPasswordInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResetPasswordInput,
  ) {
    // Both keys are written on every call, and their values go out exactly as held, with no
    // trimming or checks here.
    writer.name("newPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.newPassword)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
