/*
 * Holds the OtherDocumentRequirement schema object type in its companion.
 */
package app.legal

import com.apollographql.apollo3.api.ObjectType

abstract class OtherDocumentRequirementType {
  companion object {
    val type: ObjectType = ObjectType.Builder("OtherDocumentRequirement").build()
  }
}
