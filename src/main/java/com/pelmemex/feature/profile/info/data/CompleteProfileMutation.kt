/*
 * Describes one Apollo Kotlin GraphQL mutation that carries a ProfileCompleteInput as its input
 * variable. The reply is read into Data, whose nullable completeProfile holds a nullable result
 * string. Apollo calls id, document and name to identify and send the operation. It calls
 * serializeVariables to write the input, and adapter and rootField to parse the response.
 */
package com.pelmemex.feature.profile.info.data

import app.profile.CompleteProfileMutation2
import app.auth.RootMutationType as GetPersonalInfoUseCase
import app.profile2.ProfileCompleteInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.info.data.adapter.CompleteProfileMutation_ResponseAdapter
import com.pelmemex.feature.profile.info.data.adapter.CompleteProfileMutation_VariablesAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class CompleteProfileMutation(
  val input: ProfileCompleteInput,
) : Mutation<CompleteProfileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CompleteProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CompleteProfileMutation_ResponseAdapter.Data.obj()

  /**
   * The response shape is read through GetPersonalInfoUseCase.type and
   * CompleteProfileMutation2.instance.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", GetPersonalInfoUseCase.type)
      .selections(CompleteProfileMutation2.instance.__root)
      .build()

  data class Data(
    val completeProfile: CompleteProfile?,
  ) : Mutation.Data

  data class CompleteProfile(
    val result: String?,
  )

  companion object {
    /**
     * id() returns this fixed value, which Apollo can send in place of the full document for
     * persisted queries.
     */
    const val OPERATION_ID: String = "5ca611a4065382e7acf0d30d42a8b563253e81747c13b0c5fbd7d13cd4f8c8c3"

    /**
     * The ${'$'} template yields a literal dollar sign, so the text contains $input as a GraphQL
     * variable. Because this is a getter, the string is rebuilt on each access.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CompleteProfile(${'$'}input: ProfileCompleteInput!) { completeProfile(input: ${'$'}input) { result } }"

    const val OPERATION_NAME: String = "CompleteProfile"
  }
}
