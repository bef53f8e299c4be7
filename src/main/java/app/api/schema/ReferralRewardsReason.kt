/*
 * Maps the ReferralRewardsReason schema enum onto Kotlin constants. UNKNOWN__ absorbs values that
 * are not among the eight listed schema values.
 */
package app.api.schema

import com.apollographql.apollo3.api.EnumType

enum class ReferralRewardsReason(val rawValue: String) {
  hasNoEnoughDeposit("hasNoEnoughDeposit"),
  hasNoEnoughTradingPositions("hasNoEnoughTradingPositions"),
  notEligible("notEligible"),
  notRegistered("notRegistered"),
  notVerified("notVerified"),
  rewardIsExpected("rewardIsExpected"),
  rewardIsGranted("rewardIsGranted"),
  rewardPeriodIsOver("rewardPeriodIsOver"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the eight schema values, in the same order as the constants, without UNKNOWN__.
     */
    val type: EnumType = EnumType("ReferralRewardsReason", listOf("hasNoEnoughDeposit",
        "hasNoEnoughTradingPositions", "notEligible", "notRegistered", "notVerified",
        "rewardIsExpected", "rewardIsGranted", "rewardPeriodIsOver"))

    /**
     * Finds the first constant whose rawValue equals the input. For example, "rewardIsGranted"
     * gives rewardIsGranted, and an unlisted reason gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ReferralRewardsReason = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
