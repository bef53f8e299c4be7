/*
 * Defines the PeriodicUpdatesSubmitQuestionnaire GraphQL mutation for Apollo Kotlin. Its only
 * variable is a single SubmitQuestionnaireGroupInput. Apollo reads the operation id, document and
 * name from the companion constants. It writes the input through the variables adapter and parses
 * the reply through the response adapter into the nested Data, PeriodicUpdates and
 * SubmitQuestionnaireGroup classes.
 */
package com.pelmemex.direct

import app.auth.RootMutationType
import app.auth.SubmitQuestionnaireGroupInput
import app.graphql.queries2.SubmitQuestionnaireGroupQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.PeriodicUpdatesSubmitQuestionnaireMutation_ResponseAdapter
import com.pelmemex.direct.adapter.PeriodicUpdatesSubmitQuestionnaireMutation_VariablesAdapter

class PeriodicUpdatesSubmitQuestionnaireMutation(
  val input: SubmitQuestionnaireGroupInput
) : Mutation<PeriodicUpdatesSubmitQuestionnaireMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the response adapter so that it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = PeriodicUpdatesSubmitQuestionnaireMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
      .selections(SubmitQuestionnaireGroupQuery.INSTANCE.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole operation, so the variables adapter can read input from it.
    PeriodicUpdatesSubmitQuestionnaireMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PeriodicUpdatesSubmitQuestionnaireMutation) return false

    // Equality and hashCode depend only on input, so two mutations with equal inputs count as the
    // same operation.
    return input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "PeriodicUpdatesSubmitQuestionnaireMutation(input=$input)"

  /**
   * Every level is nullable, so a caller must null-check periodicUpdates and
   * submitQuestionnaireGroup before reading result or isPorNeeded.
   */
  data class Data(
    val periodicUpdates: PeriodicUpdates?
  ) : Mutation.Data

  data class PeriodicUpdates(
    val submitQuestionnaireGroup: SubmitQuestionnaireGroup?
  )

  data class SubmitQuestionnaireGroup(
    val result: String?,
    val isPorNeeded: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "eff6f332a1099939dc06fa79aab6695f99cab95d0546278136f11ed11024ce99"

    val OPERATION_DOCUMENT: String
      get() = "mutation PeriodicUpdatesSubmitQuestionnaire(${'$'}input: SubmitQuestionnaireGroupInput!) { periodicUpdates { submitQuestionnaireGroup(input: ${'$'}input) { result isPorNeeded } } }"

    const val OPERATION_NAME: String = "PeriodicUpdatesSubmitQuestionnaire"
  }
}
