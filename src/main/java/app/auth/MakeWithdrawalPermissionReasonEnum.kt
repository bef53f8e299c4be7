/*
 * Maps the raw strings of the "MakeWithdrawalPermissionReason" schema enum to Kotlin constants,
 * and maps any string it does not recognise to UNKNOWN__.
 */
package app.auth

import com.apollographql.apollo3.api.EnumType

public enum class MakeWithdrawalPermissionReasonEnum(public val rawValue: String) {
  allowedByErpRule("allowedByErpRule"),
  notAllowedByRestrictions("notAllowedByRestrictions"),
  notAllowedForAccountStatus("notAllowedForAccountStatus"),
  poiIsNotValid("poiIsNotValid"),
  porIsNotValid("porIsNotValid"),
  walletIsInactive("walletIsInactive"),
  /**
   * Catch-all constant that is not among the schema values listed in type.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("MakeWithdrawalPermissionReason", listOf("allowedByErpRule", "notAllowedByRestrictions", "notAllowedForAccountStatus", "poiIsNotValid", "porIsNotValid", "walletIsInactive"))

    /**
     * Scans values() in order and compares rawValue exactly, so "AllowedByErpRule", which differs
     * in case, yields UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): MakeWithdrawalPermissionReasonEnum = values().firstOrNull {
            it.rawValue == rawValue } ?: UNKNOWN__
  }
}
