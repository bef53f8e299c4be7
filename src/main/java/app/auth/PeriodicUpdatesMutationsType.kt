/*
 * Holds the "PeriodicUpdatesMutations" schema object type as a shared companion constant.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

public abstract class PeriodicUpdatesMutationsType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PeriodicUpdatesMutations").build()
  }
}
