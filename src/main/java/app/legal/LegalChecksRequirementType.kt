/*
 * Holds the LegalChecksRequirement schema object type in its companion.
 */
package app.legal

import com.apollographql.apollo3.api.ObjectType

abstract class LegalChecksRequirementType {
  companion object {
    val type: ObjectType = ObjectType.Builder("LegalChecksRequirement").build()
  }
}
