/*
 * Mirrors the GraphQL ReferrerPermissionReason enum in Kotlin, with each rawValue matching its
 * schema string exactly. Strings are converted through safeValueOf, which falls back to UNKNOWN__
 * for any value not listed, so parsing never fails on new server reasons.
 */
package com.pelmemex.feature.referral.data.model.type

import com.apollographql.apollo3.api.EnumType

enum class ReferrerPermissionReason constructor(rawValue: String) {
  hasALink("hasALink"),
  hasNoEnoughDeposit("hasNoEnoughDeposit"),
  hasNoEnoughTradingPositions("hasNoEnoughTradingPositions"),
  hasNoLink("hasNoLink"),
  notEligible("notEligible"),
  notVerified("notVerified"),
  notVerifiedAndFunded("notVerifiedAndFunded"),
  UNKNOWN__("UNKNOWN__");

  val rawValue: String = rawValue

  companion object {
    /**
     * Holds the seven schema names, and UNKNOWN__ is deliberately absent here and from
     * knownValues.
     */
    final val type: EnumType = EnumType("ReferrerPermissionReason", listOf("hasALink", "hasNoEnoughDeposit", "hasNoEnoughTradingPositions", "hasNoLink", "notEligible", "notVerified", "notVerifiedAndFunded"))

    public fun knownValues(): Array<ReferrerPermissionReason> = arrayOf(
        hasALink,
        hasNoEnoughDeposit,
        hasNoEnoughTradingPositions,
        hasNoLink,
        notEligible,
        notVerified,
        notVerifiedAndFunded
    )

    public fun safeValueOf(rawValue: String): ReferrerPermissionReason {
        // Matches case-sensitively, so "hasnolink" yields UNKNOWN__ rather than hasNoLink.
        return ReferrerPermissionReason.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
