/*
 * Holds the "PeriodicUpdates" schema object type as a companion constant.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

public abstract class PeriodicUpdatesType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PeriodicUpdates").build()
  }
}
