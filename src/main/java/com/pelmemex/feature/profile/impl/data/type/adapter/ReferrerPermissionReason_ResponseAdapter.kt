/*
 * Translates between JSON strings and ReferrerPermissionReason: fromJson matches the text against
 * the known reason names, and toJson writes the constant's rawValue.
 */
package com.pelmemex.feature.profile.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.referral.data.model.type.ReferrerPermissionReason
import unnamed.ResponseAdapter

object ReferrerPermissionReason_ResponseAdapter :
   ResponseAdapter<ReferrerPermissionReason> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReferrerPermissionReason {
      // Seven names are recognized, and "hasALink" and "hasNoLink" must each match exactly. Any
      // other text gives UNKNOWN__, and a JSON null throws at the !!.
      return when(reader.nextString()!!) {
         "notVerified" -> ReferrerPermissionReason.notVerified
         "hasNoLink" -> ReferrerPermissionReason.hasNoLink
         "hasALink" -> ReferrerPermissionReason.hasALink
         "notEligible" -> ReferrerPermissionReason.notEligible
         "notVerifiedAndFunded" -> ReferrerPermissionReason.notVerifiedAndFunded
         "hasNoEnoughTradingPositions" -> ReferrerPermissionReason.hasNoEnoughTradingPositions
         "hasNoEnoughDeposit" -> ReferrerPermissionReason.hasNoEnoughDeposit
         else -> ReferrerPermissionReason.UNKNOWN__
      }
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReferrerPermissionReason
   ) {
      // Writing needs no lookup, because each constant carries its own rawValue.
      writer.value(value.rawValue)
   }
}
