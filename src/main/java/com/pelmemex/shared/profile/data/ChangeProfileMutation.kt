/*
 * Describes the ChangeProfile GraphQL mutation for the Apollo client. It holds a single
 * ChangeProfileInput, which the variables adapter writes as the input variable of the request. The
 * response adapter and compiled selections turn the reply into ChangeProfileData, whose
 * changeProfile holds a nullable result string. Id, document and name never vary between instances
 * because they come from companion constants.
 */
package com.pelmemex.shared.profile.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.shared.profile.data.adapter.ChangeProfileMutation_ResponseAdapter
import com.pelmemex.shared.profile.data.adapter.ChangeProfileMutation_VariablesAdapter
import selections.ChangeProfileSelections
import type.ChangeProfileInput
import app.api.schema.RootMutationType as MutationRoot
import java.io.IOException

data class ChangeProfileMutation(
  val input: ChangeProfileInput
) : Mutation<ChangeProfileMutation.ChangeProfileData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this whole mutation to the variables adapter so it can read input; writer errors
    // surface as IOException.
    ChangeProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Reads the reply as a JSON object; changeProfile may be null, and when present its result may
   * also be null.
   */
  override fun adapter(): Adapter<ChangeProfileData> = ChangeProfileMutation_ResponseAdapter.Data.obj()

  /**
   * Selections rooted at data of type MutationRoot mirror the document, changeProfile with result,
   * and the two must be kept in step.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type).selections(ChangeProfileSelections.__root).build()

  /**
   * changeProfile
   */
  data class ChangeProfileResult(
    val result: String?
  ) {
    // Printed under the schema's field name
    override fun toString(): String = "ChangeProfile(result=$result)"
  }

  data class ChangeProfileData(
    /**
     * changeProfile
     */
    val changeProfile: ChangeProfileResult?
  ) : Mutation.Data {
    // Printed under the operation's Data type name
    override fun toString(): String = "Data(changeProfile=$changeProfile)"
  }

  companion object {
    /**
     * Constant identifier reported by id() for every instance, usable by Apollo in place of the
     * document text.
     */
    const val OPERATION_ID: String = "7c17fe472a451ef298133c7afe22dc1ef394c4c7e0f0fd81f8330c4935976749"

    val OPERATION_DOCUMENT: String
      get() = "mutation ChangeProfile($" + "input: ChangeProfileInput!) { changeProfile(input: $" + "input) { result } }"

    const val OPERATION_NAME: String = "ChangeProfile"
  }
}
