/*
 * Models the UpdateProfile mutation for Apollo. It carries a ProfileUpdateInput, and its reply
 * selects only the updated profile's status. serializeVariables writes the input, and adapter()
 * parses the reply into Data holding a nullable UpdateProfile.
 */
package com.pelmemex.direct

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.UpdateProfileMutation_ResponseAdapter
import com.pelmemex.direct.adapter.UpdateProfileMutation_VariablesAdapter
import app.graphql.queries2.UpdateProfileMutation2
import app.auth.ProfileUpdateInput
import app.auth.RootMutationType

data class UpdateProfileMutation(
    val input: ProfileUpdateInput,
) : Mutation<UpdateProfileMutation.Data> {
    override fun id(): String = "649cb9072167ddd1bf9fc208552763e21e351cbad0b844b56661c48f0e8ca89d"

    override fun name(): String = "UpdateProfile"

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField =
        CompiledField
            .Builder("data", type = RootMutationType.type)
            .selections(UpdateProfileMutation2.INSTANCE.__root)
            .build()

    override fun adapter(): Adapter<Data> = UpdateProfileMutation_ResponseAdapter.Data.obj()

    /**
     * The customScalarAdapters passed in by the client are forwarded unchanged. The variables
     * adapter can then use them for any custom scalar inside ProfileUpdateInput.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        UpdateProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * status is a nullable String, so a profile returned without a status still parses.
     */
    data class UpdateProfile(
        val status: String?,
    )

    data class Data(
        val updateProfile: UpdateProfile?,
    ) : Mutation.Data

    companion object {
        /**
         * Concatenating "$" with "input" keeps a literal $input in the query. Writing $input
         * inside one literal would make Kotlin substitute a variable named input.
         */
        val OPERATION_DOCUMENT: String =
            "mutation UpdateProfile($" + "input: ProfileUpdateInput!) { updateProfile(input: $" + "input) { status } }"
    }
}
