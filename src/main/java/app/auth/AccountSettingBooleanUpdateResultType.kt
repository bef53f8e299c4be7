/*
 * Exposes the "AccountSettingBooleanUpdateResult" object type descriptor, built once, through the
 * companion's type field.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

public abstract class AccountSettingBooleanUpdateResultType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountSettingBooleanUpdateResult").build()
  }
}
