/*
 * Exposes one Apollo ObjectType named CompleteQuestionnaireResponse through the companion, since
 * the abstract class cannot be instantiated directly.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

/**
 * CompleteQuestionnaireResponseType
 *
 * Compiled GraphQL object type CompleteQuestionnaireResponse.
 */
abstract class CompleteQuestionnaireResponseType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CompleteQuestionnaireResponse").build()
  }
}
