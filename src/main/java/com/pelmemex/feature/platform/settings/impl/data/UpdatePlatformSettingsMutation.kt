/*
 * Describes the UpdatePlatformSettings GraphQL mutation, which sends one required input object and
 * reads back the result field of updatePlatformSettings. The id, document text and name are
 * companion constants. Variables are written by a separate variables adapter that receives this
 * mutation, and responses are parsed by one shared response adapter. As a data class, two
 * mutations with equal input are equal and share a hash.
 */
package com.pelmemex.feature.platform.settings.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.platform.settings.impl.data.adapter.UpdatePlatformSettingsMutation_ResponseAdapter
import com.pelmemex.feature.platform.settings.impl.data.adapter.UpdatePlatformSettingsMutation_VariablesAdapter
import unnamed.RootFields
import app.graphql.types.RootMutationType
import unnamed.UpdatePlatformSettingsInput
import unnamed.UpdatePlatformSettingsMutationSelections
import unnamed.UpdatePlatformSettingsResult

/**
 * input is the only state, and it supplies the $input variable, which the document declares as
 * non-null.
 */
data class UpdatePlatformSettingsMutation(val input: UpdatePlatformSettingsInput) : Mutation<UpdatePlatformSettingsMutation.Data> {
    override fun rootField(): com.apollographql.apollo.api.CompiledField =
        RootFields.build(UpdatePlatformSettingsMutationSelections.root, emptyList(), emptyList())

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): ObjectAdapter<Data> = responseAdapter

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withKeys: Boolean,
    ): Unit = UpdatePlatformSettingsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withKeys)

    override fun name(): String = OPERATION_NAME

    /**
     * The field is nullable, so callers must handle a null updatePlatformSettings result.
     */
    data class Data(val updatePlatformSettings: UpdatePlatformSettingsResult?) : Mutation.Data

    companion object {
        val OPERATION_ID = "d422619b7884d00f890899f62e39dad5e2af6d02bf8ab594d2655af50490f614"

        val OPERATION_DOCUMENT =
            "mutation UpdatePlatformSettings(${'$'}input: UpdatePlatformSettingsInput!) { updatePlatformSettings(input: ${'$'}input) { result } }"

        val OPERATION_NAME = "UpdatePlatformSettings"

        /**
         * A single adapter shared by every mutation instance and returned by adapter().
         */
        val responseAdapter = UpdatePlatformSettingsMutation_ResponseAdapter.Data.obj()

        // Loads the root type and builds the root field from this mutation's selections.
        init {
            RootMutationType.type
            RootFields.build(UpdatePlatformSettingsMutationSelections.root, emptyList(), emptyList())
        }
    }
}
