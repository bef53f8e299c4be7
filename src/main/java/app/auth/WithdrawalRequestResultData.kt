/*
 * Registers the GraphQL object name WithdrawalRequestResult, which differs from the enum's schema
 * name WithdrawalRequestResultType.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class WithdrawalRequestResultData {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("WithdrawalRequestResult").build()
  }
}
