/*
 * Maps the password-change status between JSON text and ProfileChangePasswordStatusEnum: reading
 * uses a string match and writing emits the constant's rawValue.
 */
package com.pelmemex.feature.profile.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.auth.ProfileChangePasswordStatusEnum
import unnamed.ResponseAdapter

object ProfileChangePasswordStatusEnum_ResponseAdapter :
   ResponseAdapter<ProfileChangePasswordStatusEnum> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileChangePasswordStatusEnum {
      // Only "error" and "success" are recognized. Any other text yields UNKNOWN__ and a JSON null
      // throws at the !!, so callers face three outcomes rather than two.
      return when(reader.nextString()!!) {
         "error" -> ProfileChangePasswordStatusEnum.error
         "success" -> ProfileChangePasswordStatusEnum.success
         else -> ProfileChangePasswordStatusEnum.UNKNOWN__
      }
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileChangePasswordStatusEnum
   ) {
      writer.value(value.rawValue)
   }
}
