/*
 * Holds Apollo's object type descriptor for the GraphQL type named SurveyAnswerOption.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class SurveyAnswerOptionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SurveyAnswerOption").build()
  }
}
