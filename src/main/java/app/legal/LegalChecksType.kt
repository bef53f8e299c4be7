/*
 * Holds the LegalChecks schema object type in its companion.
 */
package app.legal

import com.apollographql.apollo3.api.ObjectType

abstract class LegalChecksType {
  companion object {
    val type: ObjectType = ObjectType.Builder("LegalChecks").build()
  }
}
