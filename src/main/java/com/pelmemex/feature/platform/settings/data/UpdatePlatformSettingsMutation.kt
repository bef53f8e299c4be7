/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime. The instance holds the input
 * object. The runtime asks it for the operation text, identifier and name, has it write its
 * variables, and reads the reply through the adapter it returns. Writing the variables is passed
 * to UpdatePlatformSettingsMutation_VariablesAdapter and parsing the reply to
 * UpdatePlatformSettingsMutation_ResponseAdapter, which builds the nested Data and
 * UpdatePlatformSettings values. The input is the only state, and it is immutable.
 */
package com.pelmemex.feature.platform.settings.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.platform.settings.data.adapter.UpdatePlatformSettingsMutation_ResponseAdapter
import com.pelmemex.feature.platform.settings.data.adapter.UpdatePlatformSettingsMutation_VariablesAdapter
import graphql.schema.ResultStatus
import graphql.schema.RootMutation2
import graphql.schema.UpdatePlatformSettingsInput
import selections.UpdatePlatformSettingsMutationSelections

data class UpdatePlatformSettingsMutation(
    val input: UpdatePlatformSettingsInput
) : Mutation<UpdatePlatformSettingsMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes only the input field, so the enclosing JSON object must already be open when the
     * runtime calls this.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
            UpdatePlatformSettingsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * obj(false) opens and closes the reply object around the Data reader, so Data.fromJson sees
     * only field names and values.
     */
    override fun adapter(): Adapter<Data> =
            UpdatePlatformSettingsMutation_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(
            "data",
            RootMutation2.type
            ).selections(UpdatePlatformSettingsMutationSelections.__root
                    ).build()

    /**
     * Both levels are nullable, so a reply whose updatePlatformSettings is null or absent still
     * produces a Data instance.
     */
    data class Data(
        val updatePlatformSettings: UpdatePlatformSettings?
    ) : Mutation.Data

    data class UpdatePlatformSettings(
        val result: ResultStatus?
    )
    companion object {
        const val OPERATION_ID: String =
            "d422619b7884d00f890899f62e39dad5e2af6d02bf8ab594d2655af50490f614"

        /**
         * ${'$'} puts a literal dollar sign into the text, because a bare $input would be read by
         * Kotlin as a string template.
         */
        val OPERATION_DOCUMENT: String =
            "mutation UpdatePlatformSettings(${'$'}input: UpdatePlatformSettingsInput!) { updatePlatformSettings(input: ${'$'}input) { result } }"

        const val OPERATION_NAME: String = "UpdatePlatformSettings"
    }
}
