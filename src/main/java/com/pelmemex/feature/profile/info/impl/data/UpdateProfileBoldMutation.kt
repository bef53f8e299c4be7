/*
 * Wraps the UpdateProfileBold GraphQL mutation, which sends one ProfileUpdateInput as $input to
 * updateProfile and reads back only its status. serializeVariables hands the writing of input to
 * the variables adapter, and adapter() returns the shared responseAdapter that decodes the reply
 * into Data.
 */
package com.pelmemex.feature.profile.info.impl.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.info.impl.data.adapter.UpdateProfileBoldMutation_ResponseAdapter
import com.pelmemex.feature.profile.info.impl.data.adapter.UpdateProfileBoldMutation_VariablesAdapter
import unnamed.ProfileUpdateInput

class UpdateProfileBoldMutation(
  val input: ProfileUpdateInput,
) : Mutation<UpdateProfileBoldMutation.Data> {
  /**
   * Two mutations are equal when their inputs are equal; hashCode uses only input so equal
   * mutations hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if (other !is UpdateProfileBoldMutation) return false
    return input == other.input
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun name(): String = "UpdateProfileBold"

  override fun toString(): String = "UpdateProfileBoldMutation(input=$input)"

  override fun id(): String =
      "1848ae43f62daa54335282a33634b488ac36d9ee6a6f5eabe07b31924d4cf17c"

  override fun document(): String =
      OPERATION_DOCUMENT

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // Passes this mutation so the adapter can read input; withDefaults is forwarded unchanged.
    UpdateProfileBoldMutation_VariablesAdapter.serializeVariables(
      writer,
      this,
      customScalarAdapters,
      withDefaults
    )
  }

  override fun adapter(): Adapter<Data> = responseAdapter

  data class UpdateProfile(
    val status: UpdateProfileStatus,
  )

  /**
   * updateProfile may be null, but when it is present its status is non-null.
   */
  data class Data(
    val updateProfile: UpdateProfile?,
  ) : Mutation.Data

  companion object {
    val responseAdapter: ObjectAdapter<Data> =
        UpdateProfileBoldMutation_ResponseAdapter.Data.obj()

    /**
     * The backslashes keep $input as literal text instead of a Kotlin string template; the ! marks
     * the variable as required.
     */
    private const val OPERATION_DOCUMENT =
        "mutation UpdateProfileBold(\$input: ProfileUpdateInput!) { updateProfile(input: \$input) { status } }"
  }
}
