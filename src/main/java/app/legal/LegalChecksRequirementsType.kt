/*
 * Holds the LegalChecksRequirements schema object type in its companion.
 */
package app.legal

import com.apollographql.apollo3.api.ObjectType

abstract class LegalChecksRequirementsType {
  companion object {
    val type: ObjectType = ObjectType.Builder("LegalChecksRequirements").build()
  }
}
