package app.legal

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract holder; its companion carries the "IxsafenApplicant" schema object type.
 */
abstract class IxsafenApplicantType {
  companion object {
    val type: ObjectType = ObjectType.Builder("IxsafenApplicant").build()
  }
}
