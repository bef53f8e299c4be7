/*
 * Holds the ManualOptions schema object type in its companion.
 */
package app.legal

import com.apollographql.apollo3.api.ObjectType

abstract class ManualOptionsType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ManualOptions").build()
  }
}
