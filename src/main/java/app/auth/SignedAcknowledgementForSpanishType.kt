/*
 * Holds the ObjectType for SignedAcknowledgementForSpanish in a companion val, so one shared
 * instance is built when the class initializes.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

/**
 * SignedAcknowledgementForSpanishType
 *
 * Compiled GraphQL object type SignedAcknowledgementForSpanish.
 */
abstract class SignedAcknowledgementForSpanishType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SignedAcknowledgementForSpanish").build()
  }
}
