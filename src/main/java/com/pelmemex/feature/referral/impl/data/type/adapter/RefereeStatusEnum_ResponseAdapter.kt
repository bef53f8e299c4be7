/*
 * Converts RefereeStatusEnum to and from its JSON string form for Apollo, matching incoming
 * strings exactly and case-sensitively.
 */
package com.pelmemex.feature.referral.impl.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.referral.data.model.type.RefereeStatusEnum

public object RefereeStatusEnum_ResponseAdapter : Adapter<RefereeStatusEnum> {
   public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefereeStatusEnum {
      // The non-null assertion makes a JSON null throw here instead of mapping to UNKNOWN__.
      val raw = reader.nextString()!!
      // Unrecognised raw values fall back to UNKNOWN__
      return when (raw) {
         "verified" -> RefereeStatusEnum.verified
         "registered" -> RefereeStatusEnum.registered
         "rewardIsExpected" -> RefereeStatusEnum.rewardIsExpected
         "funded" -> RefereeStatusEnum.funded
         "rewardPeriodIsOver" -> RefereeStatusEnum.rewardPeriodIsOver
         "rewardIsGranted" -> RefereeStatusEnum.rewardIsGranted
         "notRegistered" -> RefereeStatusEnum.notRegistered
         else -> RefereeStatusEnum.UNKNOWN__
      }
   }

   public override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: RefereeStatusEnum,
   ) {
      // Serialises the enum's rawValue string, not the Kotlin constant name.
      writer.value(value.rawValue)
   }
}
