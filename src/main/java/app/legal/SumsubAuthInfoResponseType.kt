/*
 * Holds the SumsubAuthInfoResponse schema object type in its companion.
 */
package app.legal

import com.apollographql.apollo3.api.ObjectType

abstract class SumsubAuthInfoResponseType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SumsubAuthInfoResponse").build()
  }
}
