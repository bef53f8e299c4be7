/*
 * Holds the "Account" schema object type as a shared companion constant.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

public abstract class AccountType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Account").build()
  }
}
