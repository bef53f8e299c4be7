/*
 * Mirrors the GraphQL RefereeStatusEnum as a Kotlin enum whose rawValue equals the schema string.
 * Callers turn incoming strings into entries through safeValueOf, which returns UNKNOWN__ instead
 * of throwing on strings it does not recognize.
 */
package com.pelmemex.feature.referral.data.model.type

import com.apollographql.apollo3.api.EnumType

enum class RefereeStatusEnum constructor(rawValue: String) {
  funded("funded"),
  notRegistered("notRegistered"),
  registered("registered"),
  rewardIsExpected("rewardIsExpected"),
  rewardIsGranted("rewardIsGranted"),
  rewardPeriodIsOver("rewardPeriodIsOver"),
  verified("verified"),
  UNKNOWN__("UNKNOWN__");

  val rawValue: String = rawValue

  companion object {
    /**
     * Lists only the seven schema values, and UNKNOWN__ is left out here just as it is in
     * knownValues.
     */
    final val type: EnumType = EnumType("RefereeStatusEnum", listOf("funded", "notRegistered", "registered", "rewardIsExpected", "rewardIsGranted", "rewardPeriodIsOver", "verified"))

    public fun knownValues(): Array<RefereeStatusEnum> = arrayOf(
        funded,
        notRegistered,
        registered,
        rewardIsExpected,
        rewardIsGranted,
        rewardPeriodIsOver,
        verified
    )

    public fun safeValueOf(rawValue: String): RefereeStatusEnum {
        // Scans every entry, UNKNOWN__ included, so both "registered" and an unseen "blocked"
        // resolve, the latter to UNKNOWN__.
        return RefereeStatusEnum.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
