package app.legal

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract holder; its companion carries the "SubmitIxsafenCheck" schema object type.
 */
abstract class SubmitIxsafenCheckType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubmitIxsafenCheck").build()
  }
}
