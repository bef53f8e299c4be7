/*
 * Exposes the "MakeWithdrawalPermission" object type descriptor through the companion's type
 * field.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

public abstract class MakeWithdrawalPermissionType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("MakeWithdrawalPermission").build()
  }
}
