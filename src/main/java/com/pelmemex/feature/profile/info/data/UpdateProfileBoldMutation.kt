/*
 * Describes one GraphQL mutation for Apollo: it carries a ProfileUpdateInput, sends the document
 * in OPERATION_DOCUMENT and reads back an optional updateProfile object with a nullable status.
 * Apollo calls serializeVariables to write the input through the variables adapter, parses the
 * reply through the response adapter into Data2, and uses rootField to describe the selected
 * fields.
 */
package com.pelmemex.feature.profile.info.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.info.data.adapter.UpdateProfileBoldMutation_ResponseAdapter
import com.pelmemex.feature.profile.info.data.adapter.UpdateProfileBoldMutation_VariablesAdapter
import app.graphql.queries2.UpdateProfileMutation2
import app.auth.RootMutationType as GetPersonalInfoUseCase
import app.auth.ProfileUpdateInput

data class UpdateProfileBoldMutation(
  val input: ProfileUpdateInput
) : Mutation<UpdateProfileBoldMutation.Data2> {

  /**
   * Fixed operation identifier, which Apollo can send in place of the full document text when
   * persisted queries are in use.
   */
  override fun id(): String = "1848ae43f62daa54335282a33634b488ac36d9ee6a6f5eabe07b31924d4cf17c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "UpdateProfileBold"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter gets the whole mutation object and reads its input from it.
    UpdateProfileBoldMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data2> =
      UpdateProfileBoldMutation_ResponseAdapter.Data.obj()

  data class Data2(
    val updateProfile: UpdateProfile?
  ) : Mutation.Data {
    override fun toString(): String = "Data(updateProfile=$updateProfile)"
  }

  data class UpdateProfile(
    val status: String?
  )

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    GetPersonalInfoUseCase.type
      ).selections(
        UpdateProfileMutation2.INSTANCE.__root
      ).build()

  companion object {
    /**
     * ${'$'} puts a literal dollar sign in the Kotlin string, so the GraphQL variable reads
     * $input; the trailing ! makes the input required.
     */
    val OPERATION_DOCUMENT: String = "mutation UpdateProfileBold(${'$'}input: ProfileUpdateInput!) { updateProfile(input: ${'$'}input) { status } }"
  }
}
