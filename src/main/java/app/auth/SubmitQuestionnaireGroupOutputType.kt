/*
 * Publishes a single shared ObjectType named SubmitQuestionnaireGroupOutput; the builder receives
 * only the name, so no interfaces are attached.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

/**
 * SubmitQuestionnaireGroupOutputType
 *
 * Compiled GraphQL object type SubmitQuestionnaireGroupOutput.
 */
abstract class SubmitQuestionnaireGroupOutputType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubmitQuestionnaireGroupOutput").build()
  }
}
