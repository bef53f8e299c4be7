/*
 * Models the UpdateEmailsSubscriptions mutation, which sends an AccountSettingsUpdateInput through
 * the server's updateProfileSettings field. It reads back two subscription flags. The variables
 * adapter writes the input, and the response adapter fills Data, then UpdateProfileSettings, then
 * one wrapper object per subscription. Each level is nullable, so a missing object at any depth
 * ends that branch as null rather than failing the parse.
 */
package com.pelmemex.direct

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.UpdateEmailsSubscriptionsMutation_ResponseAdapter
import com.pelmemex.direct.adapter.UpdateEmailsSubscriptionsMutation_VariablesAdapter
import app.graphql.queries2.UpdateProfileSettingsMutation
import app.auth.AccountSettingsUpdateInput
import app.auth.RootMutationType

data class UpdateEmailsSubscriptionsMutation(
    val input: AccountSettingsUpdateInput,
) : Mutation<UpdateEmailsSubscriptionsMutation.Data> {
    override fun id(): String = "61d1a699367459c25b8fc18443ff34c014c6adb249b0d2c194f0c646360bd99e"

    override fun name(): String = "UpdateEmailsSubscriptions"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The selections come from UpdateProfileSettingsMutation rather than an object named after
     * this operation. Any change to the fields in OPERATION_DOCUMENT has to agree with that
     * selection set.
     */
    override fun rootField(): CompiledField =
        CompiledField
            .Builder("data", type = RootMutationType.type)
            .selections(UpdateProfileSettingsMutation.INSTANCE.__root)
            .build()

    override fun adapter(): Adapter<Data> = UpdateEmailsSubscriptionsMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        UpdateEmailsSubscriptionsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class UpdateProfileSettings(
        val technicalAnalysisSubscription: TechnicalAnalysisSubscription?,
        val newsSubscription: NewsSubscription?,
    )

    data class Data(
        val updateProfileSettings: UpdateProfileSettings?,
    ) : Mutation.Data

    /**
     * The flag sits inside an object, matching the technicalAnalysisSubscription { value }
     * selection. Reading it takes two null checks, one for the object and one for value.
     */
    data class TechnicalAnalysisSubscription(
        val value: Boolean?,
    )

    data class NewsSubscription(
        val value: Boolean?,
    )

    companion object {
        /**
         * The query is split so the dollar before input is not parsed as a Kotlin template. Its
         * field list must stay in step with the nested classes the response adapter builds.
         */
        val OPERATION_DOCUMENT: String =
            "mutation UpdateEmailsSubscriptions($" +
                    "input: AccountSettingsUpdateInput!) { updateProfileSettings(input: $" +
                    "input) { technicalAnalysisSubscription { value } newsSubscription { value } } }"
    }
}
