/*
 * Writes a single questionnaire answer as a GraphQL input object with an integer questionId and a
 * string value. Both keys are required, and reading this type back always throws.
 */
package com.pelmemex.direct.type.adapter

import app.auth.QuestionnaireAnswers

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
public object QuestionnaireAnswers_InputAdapter : Adapter<QuestionnaireAnswers> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QuestionnaireAnswers {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionnaireAnswers,
  ) {
    // Neither field is Optional, so both keys are written on every call with no presence check.
    // For example, questionId 3 and value "yes" write "questionId":3,"value":"yes".
    writer.name("questionId")
    IntAdapter.toJson(writer, customScalarAdapters, value.questionId)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
