/*
 * Defines a GraphQL query, with no variables, that reads the viewer's technical-analysis and news
 * email subscription values for the Apollo client. The client sends the text from document() or
 * the identifier from id(), and parses the reply into Data through the shared responseAdapter. Any
 * two instances are equal and hash the same, because the query carries no per-instance data.
 */
package com.pelmemex.feature.settings.email_subscriptions.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.settings.email_subscriptions.impl.data.adapter.StatusEmailsSubscriptionsQuery_ResponseAdapter
import unnamed.ApolloConfig
import unnamed.QueryRoot
import unnamed.SchemaTypes
import unnamed.SubscriptionsViewer

public class StatusEmailsSubscriptionsQuery : Query<StatusEmailsSubscriptionsQuery.Data> {

    /**
     * Hashes by class so every instance gets the same value, matching equals.
     */
    public override fun hashCode(): Int {
        return StatusEmailsSubscriptionsQuery::class.hashCode()
    }

    /**
     * Equal to any object whose runtime class is exactly this one, and never equal to null.
     */
    public override fun equals(other: Any?): Boolean {
        var b: Boolean
        if (other != null) {
            if (other::class == StatusEmailsSubscriptionsQuery::class) {
                b = true
            } else {
                b = false
            }
        } else {
            b = false
        }
        return b
    }

    /**
     * viewer is nullable, so callers must handle a reply without a viewer.
     */
    public data class Data(public val viewer: SubscriptionsViewer?) : Query.Data

    public companion object {
        @JvmField
        public val responseAdapter: ObjectAdapter<StatusEmailsSubscriptionsQuery.Data> =
            StatusEmailsSubscriptionsQuery_ResponseAdapter.Data.obj()

        public const val OPERATION_DOCUMENT: String =
            "query StatusEmailsSubscriptions { viewer { profile { settings { technicalAnalysisSubscription { value } newsSubscription { value } } } } }"

        /**
         * Fixed identifier that id() returns for this operation.
         */
        public const val OPERATION_ID: String =
            "25732baed291326c073342a130c85f6a37a69c9043b82c440a3d32d083cc3b46"

        init {
            ApolloConfig
            emptyList<Any>()
            SchemaTypes.build(QueryRoot.typeName, emptyList(), emptyList())
        }
    }

    public override fun adapter(): ObjectAdapter<StatusEmailsSubscriptionsQuery.Data> {
        return responseAdapter
    }

    public override fun id(): String {
        return OPERATION_ID
    }

    public override fun document(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * Empty body, because the operation declares no variables.
     */
    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    }

    public override fun name(): String {
        return "StatusEmailsSubscriptions"
    }

    public override fun rootField(): CompiledField = SchemaTypes.build(QueryRoot.typeName, emptyList(), emptyList())
}
