package app.auth

import com.apollographql.apollo3.api.y_2

abstract class WithdrawalRequestResultData {
  public companion object {
    /**
     * Object type name; the enum with this Kotlin name registers as "WithdrawalRequestResultType"
     * instead.
     */
    public val type: y_2 = y_2.a_2("WithdrawalRequestResult").build()
  }
}
