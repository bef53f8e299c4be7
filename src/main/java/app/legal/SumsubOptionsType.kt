/*
 * Holds the SumsubOptions schema object type in its companion.
 */
package app.legal

import com.apollographql.apollo3.api.ObjectType

abstract class SumsubOptionsType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SumsubOptions").build()
  }
}
