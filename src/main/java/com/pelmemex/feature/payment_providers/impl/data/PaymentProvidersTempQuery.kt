/*
 * Describes a GraphQL query with no variables that fetches payment method configs, each with a
 * provider and the currency of each currency setting. The operation's id, document text and name
 * come from companion constants. Responses are parsed through one shared response adapter, and the
 * root field is rebuilt from the query's selections on each call. Because the query holds no
 * state, every instance equals every other and they all share one hash.
 */
package com.pelmemex.feature.payment_providers.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.payment_providers.impl.data.adapter.PaymentProvidersTempQuery_ResponseAdapter
import unnamed.PaymentMethodConfigModel
import unnamed.PaymentProvidersTempQuerySelections
import unnamed.RootFields
import app.graphql.types.RootQueryType

class PaymentProvidersTempQuery : Query<PaymentProvidersTempQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): ObjectAdapter<Data> = responseAdapter

    override fun rootField(): com.apollographql.apollo.api.CompiledField =
        RootFields.build(PaymentProvidersTempQuerySelections.root, emptyList(), emptyList())

    /**
     * The query declares no variables, so nothing is written whatever withKeys is.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withKeys: Boolean,
    ) {
    }

    /**
     * Equality depends only on the exact class because the query has no properties to compare.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == PaymentProvidersTempQuery::class

    override fun hashCode(): Int = PaymentProvidersTempQuery::class.hashCode()

    override fun name(): String = OPERATION_NAME

    data class Data(val paymentMethodConfigs: List<PaymentMethodConfigModel?>?) : Query.Data {
        /**
         * Keeps a null list as null and otherwise drops null entries, so [a, null, b] becomes [a,
         * b].
         */
        fun paymentMethodConfigsFilterNotNull(): List<PaymentMethodConfigModel>? = this.paymentMethodConfigs?.filterNotNull()
    }

    companion object {
        val OPERATION_ID = "d75ca5aed2fae0d752b0ee4b544138cb454656a980d7ffbc7aaab2a4d060f06e"

        val OPERATION_DOCUMENT =
            "query PaymentProvidersTemp { paymentMethodConfigs { provider currencySettings { currency } } }"

        val OPERATION_NAME = "PaymentProvidersTemp"

        /**
         * obj() wraps the Data adapter as an object adapter, and adapter() returns this same
         * instance for every query.
         */
        val responseAdapter = PaymentProvidersTempQuery_ResponseAdapter.Data.obj()

        // Loads the root type and builds the root field from this query's selections.
        init {
            RootQueryType.type
            RootFields.build(PaymentProvidersTempQuerySelections.root, emptyList(), emptyList())
        }
    }
}
