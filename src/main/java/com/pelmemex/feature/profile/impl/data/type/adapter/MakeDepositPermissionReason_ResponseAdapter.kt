/*
 * Converts the MakeDepositPermissionReason enum to and from its JSON string form: fromJson reads
 * one string and picks the matching constant, and toJson writes the constant's rawValue.
 */
package com.pelmemex.feature.profile.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.api.schema.MakeDepositPermissionReason
import unnamed.ResponseAdapter

object MakeDepositPermissionReason_ResponseAdapter : ResponseAdapter<MakeDepositPermissionReason> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MakeDepositPermissionReason {
      // A JSON null makes the !! throw, while an unrecognized string, such as a reason added on
      // the server later, becomes UNKNOWN__ instead of failing the parse.
      return when(reader.nextString()!!) {
         "notAllowedForAccountStatus" -> MakeDepositPermissionReason.notAllowedForAccountStatus
         "walletIsInactive" -> MakeDepositPermissionReason.walletIsInactive
         "notAllowedByRestrictions" -> MakeDepositPermissionReason.notAllowedByRestrictions
         "failedAppropriateness" -> MakeDepositPermissionReason.failedAppropriateness
         else -> MakeDepositPermissionReason.UNKNOWN__
      }
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MakeDepositPermissionReason
   ) {
      writer.value(value.rawValue)
   }
}
