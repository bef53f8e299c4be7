/*
 * Writes a ProfileChangePasswordInput as the newPassword and oldPassword pairs of a request
 * object, and refuses to read one back from a response.
 */
package com.pelmemex.feature.profile.impl.data.type.adapter

import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.AdapterErrors
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.api.schema.ProfileChangePasswordInput
import unnamed.ResponseAdapter

object ProfileChangePasswordInput_InputAdapter : ResponseAdapter<ProfileChangePasswordInput> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileChangePasswordInput {
      throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileChangePasswordInput
   ) {
      // Only name/value pairs are written, so the caller must already have opened the JSON object.
      // Both fields are written every time, as non-null strings, in this order.
      writer.name("newPassword")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.newPassword)
      writer.name("oldPassword")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.oldPassword)
   }
}
