/*
 * Holds the LegalChecksMutations schema object type in its companion.
 */
package app.legal

import com.apollographql.apollo3.api.ObjectType

abstract class LegalChecksMutationsType {
  companion object {
    val type: ObjectType = ObjectType.Builder("LegalChecksMutations").build()
  }
}
