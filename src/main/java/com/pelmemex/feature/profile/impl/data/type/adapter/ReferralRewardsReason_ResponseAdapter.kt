/*
 * Decodes and encodes ReferralRewardsReason as JSON strings. Reading selects the constant by an
 * exact, case-sensitive match, and writing emits the constant's rawValue.
 */
package com.pelmemex.feature.profile.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.api.schema.ReferralRewardsReason
import unnamed.ResponseAdapter

object ReferralRewardsReason_ResponseAdapter : ResponseAdapter<ReferralRewardsReason> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReferralRewardsReason {
      // Eight strings are recognized. Any other text, including a known name in a different letter
      // case, falls to UNKNOWN__, and a null value throws at the !!.
      return when(reader.nextString()!!) {
         "notVerified" -> ReferralRewardsReason.notVerified
         "rewardIsExpected" -> ReferralRewardsReason.rewardIsExpected
         "rewardPeriodIsOver" -> ReferralRewardsReason.rewardPeriodIsOver
         "rewardIsGranted" -> ReferralRewardsReason.rewardIsGranted
         "notEligible" -> ReferralRewardsReason.notEligible
         "notRegistered" -> ReferralRewardsReason.notRegistered
         "hasNoEnoughTradingPositions" -> ReferralRewardsReason.hasNoEnoughTradingPositions
         "hasNoEnoughDeposit" -> ReferralRewardsReason.hasNoEnoughDeposit
         else -> ReferralRewardsReason.UNKNOWN__
      }
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReferralRewardsReason
   ) {
      // The write path does no string matching; it relies on each constant holding its own
      // rawValue.
      writer.value(value.rawValue)
   }
}
