/*
 * Defines a GraphQL mutation that sends an AccountSettingsUpdateInput to updateProfileSettings and
 * reads back the technical-analysis and news subscription values. The input is the only state:
 * equals, hashCode and toString depend on it alone. serializeVariables hands the instance to the
 * generated variables adapter, which writes the input under the $input variable. The shared
 * responseAdapter parses the reply into Data, and id() and document() give the client the
 * operation identifier and text.
 */
package com.pelmemex.feature.settings.email_subscriptions.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.settings.email_subscriptions.impl.data.adapter.UpdateEmailsSubscriptionsMutation_ResponseAdapter
import com.pelmemex.feature.settings.email_subscriptions.impl.data.adapter.UpdateEmailsSubscriptionsMutation_VariablesAdapter
import unnamed.AccountSettingsUpdateInput
import unnamed.MutationConfig
import unnamed.MutationRoot
import unnamed.ProfileSettingsData
import unnamed.SchemaTypes

public class UpdateEmailsSubscriptionsMutation(public val input: AccountSettingsUpdateInput) : Mutation<UpdateEmailsSubscriptionsMutation.Data> {

    public override fun hashCode(): Int {
        return input.hashCode()
    }

    /**
     * Returns true for the same instance and otherwise checks the type and then compares inputs,
     * so two mutations built from equal inputs count as equal.
     */
    public override fun equals(other: Any?): Boolean {
        var result: Boolean
        if (this !== other) {
            if (other !is UpdateEmailsSubscriptionsMutation) {
                result = false
            } else {
                if (input != other.input) {
                    result = false
                } else {
                    result = true
                }
            }
        } else {
            result = true
        }
        return result
    }

    /**
     * Prints the input, e.g. "UpdateEmailsSubscriptionsMutation(input=...)" with the input's own
     * toString.
     */
    public override fun toString(): String {
        var result: String =
            "UpdateEmailsSubscriptionsMutation(input=" + input + ")"
        return result
    }

    /**
     * updateProfileSettings is nullable, so a reply without the updated settings yields null here.
     */
    public data class Data(public val updateProfileSettings: ProfileSettingsData?) : Mutation.Data

    public companion object {
        @JvmField
        public val responseAdapter: ObjectAdapter<UpdateEmailsSubscriptionsMutation.Data> =
            UpdateEmailsSubscriptionsMutation_ResponseAdapter.Data.obj()

        /**
         * The backslash keeps Kotlin from treating $input as string interpolation, and the
         * trailing ! declares the variable non-null on the server side.
         */
        public const val OPERATION_DOCUMENT: String =
            "mutation UpdateEmailsSubscriptions(\$input: AccountSettingsUpdateInput!) { updateProfileSettings(input: \$input) { technicalAnalysisSubscription { value } newsSubscription { value } } }"

        public const val OPERATION_ID: String =
            "61d1a699367459c25b8fc18443ff34c014c6adb249b0d2c194f0c646360bd99e"

        init {
            MutationConfig
            emptyList<Any>()
            SchemaTypes.build(MutationRoot.typeName, emptyList(), emptyList())
        }
    }

    /**
     * The variables adapter gets this whole object, not just the input, along with the writer;
     * withDefaults is passed through unchanged.
     */
    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        UpdateEmailsSubscriptionsMutation_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaults
        )
    }

    public override fun adapter(): ObjectAdapter<UpdateEmailsSubscriptionsMutation.Data> {
        return responseAdapter
    }

    public override fun id(): String {
        return OPERATION_ID
    }

    public override fun document(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * Must stay equal to the operation name inside OPERATION_DOCUMENT.
     */
    public override fun name(): String {
        return "UpdateEmailsSubscriptions"
    }

    public override fun rootField(): CompiledField = SchemaTypes.build(MutationRoot.typeName, emptyList(), emptyList())
}
