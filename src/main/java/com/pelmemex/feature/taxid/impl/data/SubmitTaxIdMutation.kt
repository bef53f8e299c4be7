package com.pelmemex.feature.taxid.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.taxid.impl.data.adapter.SubmitTaxIdMutation_ResponseAdapter
import com.pelmemex.feature.taxid.impl.data.adapter.SubmitTaxIdMutation_VariablesAdapter

import unnamed.LegalChecksData
import app.graphql.types.RootMutationType
import unnamed.SubmitTaxIdInput
import unnamed.SubmitTaxIdMutationSelections
import unnamed.StringFormatter

/**
 * Holds one input, which the document declares as the non-null SubmitTaxIdInput! variable.
 */
class SubmitTaxIdMutation(
  val input: SubmitTaxIdInput,
) : Mutation<SubmitTaxIdMutation.Data> {
  /**
   * Result of the API operation
   */
  data class Data(
    val legalChecks: LegalChecksData?,
  ) : Mutation.Data

  /**
   * Returns the shared dataAdapter built once in the companion, not a new adapter per call.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = StringFormatter.buildField(SubmitTaxIdMutationSelections.__root, emptyList(), emptyList())

  override fun adapter(): ObjectAdapter<SubmitTaxIdMutation.Data> = dataAdapter

  override fun id(): String = ID

  override fun document(): String = DOCUMENT

  /**
   * Must stay equal to the operation name inside DOCUMENT.
   */
  override fun name(): String = "submitTaxId"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    SubmitTaxIdMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Equality and hashCode depend only on input, so two mutations with equal input are
   * interchangeable.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is SubmitTaxIdMutation && input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "SubmitTaxIdMutation(input=$input)"

  companion object {
    /**
     * The GraphQL operation ID, used for persisted queries.
     */
    const val ID: String = "e7231c5af974cfc091852beef3da50f73226052844449501240116ad161d7140"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation submitTaxId($input: SubmitTaxIdInput!) {
     *   legalChecks {
     *     submitTaxId(input: $input) {
     *       result
     *     }
     *   }
     * }
     */
    const val DOCUMENT: String =
        "mutation submitTaxId(${'$'}input: SubmitTaxIdInput!) { legalChecks { submitTaxId(input: ${'$'}input) { result } } }"

    val dataAdapter: ObjectAdapter<Data> = SubmitTaxIdMutation_ResponseAdapter.Data.obj()

    /**
     * Reading RootMutationType.type forces that class to initialise when this companion loads; the
     * result of StringFormatter.buildField is discarded.
     */
    init {
      RootMutationType.type
      StringFormatter.buildField(SubmitTaxIdMutationSelections.__root, emptyList(), emptyList())
    }
  }
}
