/*
 * Maps the LegalCheckRequirementReason schema enum to constants; safeValueOf matches rawValue by
 * linear scan and returns UNKNOWN__ when nothing matches, such as for "rejected".
 */
package app.legal

import com.apollographql.apollo3.api.EnumType

enum class LegalCheckRequirementReason(
  val rawValue: String,
) {
  approved("approved"),
  failed("failed"),
  pending("pending"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("LegalCheckRequirementReason", listOf("approved", "failed", "pending"))

    fun safeValueOf(rawValue: String): LegalCheckRequirementReason {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
