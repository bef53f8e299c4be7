/*
 * Sends the one operation in this set that takes input. A SubmitSumsubDocumentsInput is passed as
 * the required $input variable to legalChecks.submitSumsubDocuments, which returns a result field.
 * serializeVariables hands the whole instance to SubmitSumsubCheckMutation_VariablesAdapter to
 * write the request variables. responseAdapter brings the reply back as Data. Equality and hashing
 * depend only on input, so two mutations built from equal input values are equal.
 */
package com.pelmemex.feature.verification.impl.data

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.verification.impl.data.adapter.SubmitSumsubCheckMutation_ResponseAdapter
import com.pelmemex.feature.verification.impl.data.adapter.SubmitSumsubCheckMutation_VariablesAdapter
import unnamed.Adapters
import unnamed.CompiledFields
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.LegalChecksMutation
import unnamed.LegalChecksMutationSelections
import app.legal.SubmitSumsubDocumentsInput

/**
 * Submits the user's Sumsub documents for check.
 */
class SubmitSumsubCheckMutation(
  val input: SubmitSumsubDocumentsInput
) : Mutation<SubmitSumsubCheckMutation.Data> {
  /**
   * Unlike the three queries, the root field here is built through StringFormatter.buildField,
   * with the type name Mutation as a fourth argument.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField =
      unnamed.StringFormatter.buildField(LegalChecksMutationSelections.root, emptyList(), emptyList(), "Mutation")

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): ObjectAdapter<Data> = responseAdapter

  /**
   * Passes this instance together with the writer, the scalar adapters and withDefaultValues, all
   * unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = SubmitSumsubCheckMutation_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * Compares only input; identity is a quick path, and any other type, including null, is unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitSumsubCheckMutation) return false
    return input == other.input}

  /**
   * Derived from input alone, so it agrees with equals.
   */
  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "SubmitSumsubCheckMutation(input=$input)"

  data class Data(
    val legalChecks: LegalChecksMutation?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "5363762db799a6dbfac24f19ebeded0505986afb2c1e36c11ecaedccc47a2b8b"

    /**
     * ${'$'} yields a literal dollar sign in the Kotlin string, so the sent text reads $input. The
     * ! makes the variable required, which matches the non-null input property.
     */
    const val OPERATION_DOCUMENT: String = "mutation SubmitSumsubCheck(${'$'}input: SubmitSumsubDocumentsInput!) { legalChecks { submitSumsubDocuments(input: ${'$'}input) { result } } }"

    val OPERATION_NAME: String = "SubmitSumsubCheck"

    val responseAdapter: ObjectAdapter<Data> = Adapters.obj(SubmitSumsubCheckMutation_ResponseAdapter.Data)

    init {
      // Builds the root field of the operation; the result is not kept.
      CompiledFields.build(LegalChecksMutationSelections.root, emptyList(), emptyList())
    }
  }
}
