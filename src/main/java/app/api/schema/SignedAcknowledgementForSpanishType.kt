/*
 * Exposes the schema object type SignedAcknowledgementForSpanish as one shared Apollo ObjectType
 * value.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class SignedAcknowledgementForSpanishType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SignedAcknowledgementForSpanish").build()
  }
}
