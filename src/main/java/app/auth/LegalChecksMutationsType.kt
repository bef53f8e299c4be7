/*
 * Exposes the "LegalChecksMutations" object type descriptor through the companion's type field.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

public abstract class LegalChecksMutationsType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LegalChecksMutations").build()
  }
}
