/*
 * Exposes the descriptor for the "AccountSettingsUpdateOutput" object type through the companion.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

public abstract class AccountSettingsUpdateOutputType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountSettingsUpdateOutput").build()
  }
}
