/*
 * Holds the "AccountPermissions" schema object type as a companion constant.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

public abstract class AccountPermissionsType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountPermissions").build()
  }
}
