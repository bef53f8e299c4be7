/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime that sends a SubmitTaxIdInput and
 * reads the result from legalChecks.submitTaxId. Variables are written by the generated variables
 * adapter, and the reply is parsed into Data by adapter(). Only legalChecks is nullable;
 * submitTaxId and result are not. So when legalChecks is present, the response adapter needs both
 * of them to be present.
 */
package com.pelmemex.direct

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.SubmitTaxIdMutation_ResponseAdapter
import com.pelmemex.direct.adapter.SubmitTaxIdMutation_VariablesAdapter
import app.auth.ResultStatusEnum2
import app.auth.RootMutationType
import app.auth.SubmitTaxIdInput
import app.graphql.queries2.SubmitTaxIdRoot

data class SubmitTaxIdMutation(
    val input: SubmitTaxIdInput
) : Mutation<SubmitTaxIdMutation.Data> {
  override fun adapter(): Adapter<Data> = SubmitTaxIdMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "submitTaxId"

  override fun id(): String = "e7231c5af974cfc091852beef3da50f73226052844449501240116ad161d7140"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this so the adapter writes the `input` property as `$input`.
    SubmitTaxIdMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Selections come from SubmitTaxIdRoot under the mutation root type. They describe the nested
   * legalChecks → submitTaxId → result shape.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      RootMutationType.type).selections(SubmitTaxIdRoot.instance.__root).build()

  data class Data(
    val legalChecks: LegalChecks?
  ) : Mutation.Data

  /**
   * Not nullable, so the reply must carry submitTaxId whenever legalChecks is non-null.
   */
  data class LegalChecks(
    val submitTaxId: SubmitTaxId
  )

  data class SubmitTaxId(
    val result: ResultStatusEnum2
  )

  companion object {
    /**
     * `$input` is declared non-null with `!`, so the input must be present.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation submitTaxId(\$input: SubmitTaxIdInput!) { legalChecks { submitTaxId(input: \$input) { result } } }"
  }
}
