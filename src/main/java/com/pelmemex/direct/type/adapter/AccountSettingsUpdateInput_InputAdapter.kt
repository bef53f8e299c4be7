/*
 * Writes an AccountSettingsUpdateInput as the fields of a JSON object and refuses to read one
 * back. Every field is Optional. toJson writes a name only when the value is Optional.Present, so
 * Absent fields are left out entirely, while Present(null) goes out as an explicit JSON null.
 */
package com.pelmemex.direct.type.adapter

import app.auth.AccountSettingsUpdateInput

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

@StabilityInferred(parameters = 1)
internal object AccountSettingsUpdateInput_InputAdapter : Adapter<AccountSettingsUpdateInput> {
    /**
     * Input types only go from client to server, so any attempt to parse one from a response
     * throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountSettingsUpdateInput {
      throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject, so the caller must already
     * have opened a JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountSettingsUpdateInput,
    ) {
      if (value.language is Optional.Present) {
        writer.name("language")
        // present() unwraps the Optional.Present, and the nullable adapter writes a JSON null when
        // the wrapped value is null. For example, Present(null) gives "language": null, while
        // Absent gives no language key at all.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.language)
      }
      if (value.newsSubscription is Optional.Present) {
        writer.name("newsSubscription")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.newsSubscription)
      }
      if (value.notificationLogId is Optional.Present) {
        writer.name("notificationLogId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notificationLogId)
      }
      if (value.technicalAnalysisSubscription is Optional.Present) {
        writer.name("technicalAnalysisSubscription")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.technicalAnalysisSubscription)
      }
      if (value.wantToBeProfessionalClient is Optional.Present) {
        writer.name("wantToBeProfessionalClient")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.wantToBeProfessionalClient)
      }
    }
  }
