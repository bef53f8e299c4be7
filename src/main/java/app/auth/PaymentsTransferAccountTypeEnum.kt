/*
 * Names the two transfer account kinds, trading and wallet, and safeValueOf returns UNKNOWN__ for
 * any other raw string.
 */
package app.auth

import com.apollographql.apollo3.api.EnumType

public enum class PaymentsTransferAccountTypeEnum(public val rawValue: String) {
  trading("trading"),
  wallet("wallet"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Because this descriptor is private, it can be reached only inside the companion.
     */
    private val type: EnumType = EnumType("PaymentsTransferAccountType", listOf("trading", "wallet"))

    public fun safeValueOf(rawValue: String): PaymentsTransferAccountTypeEnum = values().firstOrNull {
            it.rawValue == rawValue } ?: UNKNOWN__
  }
}
