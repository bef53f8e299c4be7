/*
 * Holds the SubmitSumsubDocumentsResponse schema object type in its companion.
 */
package app.legal

import com.apollographql.apollo3.api.ObjectType

abstract class SubmitSumsubDocumentsResponseType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubmitSumsubDocumentsResponse").build()
  }
}
