package app.legal

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract holder; its companion carries the "IxsafenOptions" schema object type.
 */
abstract class IxsafenOptionsType {
  companion object {
    val type: ObjectType = ObjectType.Builder("IxsafenOptions").build()
  }
}
