/*
 * Keeps the "AccountSettingWithBooleanValue" object type descriptor as a single shared companion
 * value.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

public abstract class AccountSettingWithBooleanValueType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountSettingWithBooleanValue").build()
  }
}
