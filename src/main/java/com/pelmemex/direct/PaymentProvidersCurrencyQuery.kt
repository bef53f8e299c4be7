/*
 * Defines the PaymentProvidersCurrency query, which takes no input, and its reply classes: a list
 * of currencies, each with the keys of the providers for it. Apollo reads the reply through
 * adapter() into ProvidersData, and equals and hashCode make all instances interchangeable.
 */
package com.pelmemex.direct

import app.auth.RootQueryType
import app.graphql.queries2.PaymentProvidersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.PaymentProvidersCurrencyQuery_ResponseAdapter

/**
 * The currencies payment providers support, each with its provider keys; the selections are
 * PaymentProvidersQuery's in app.graphql.queries2.
 */
class PaymentProvidersCurrencyQuery : Query<PaymentProvidersCurrencyQuery.ProvidersData> {
    companion object {
        /**
         * The text nests providers under paymentProviders, which is why ProvidersPaymentProvider
         * holds both a currency and a providers list.
         */
        const val OPERATION_DOCUMENT: String =
            "query PaymentProvidersCurrency { paymentProviders { currency providers { key } } }"

        // SHA-256 of OPERATION_DOCUMENT.
        const val OPERATION_ID: String =
            "602a60a9a1b9d2d3e4827437c34da13c41a4a5cd7dab9f7d309dc22f0ba15c79"

        /**
         * Must match the name after query in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "PaymentProvidersCurrency"
    }

    data class ProvidersData(
        val paymentProviders: List<ProvidersPaymentProvider?>?,
    ) : Query.Data

    /**
     * Unlike the paymentProviders list, providers holds non-null elements, though the list itself
     * and each key may be null.
     */
    data class ProvidersPaymentProvider(
        val currency: String?,
        val providers: List<ProvidersProvider>?,
    )

    data class ProvidersProvider(
        val key: String?,
    )

    override fun adapter(): Adapter<ProvidersData> = PaymentProvidersCurrencyQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
        .selections(PaymentProvidersQuery.INSTANCE.__root)
        .build()

    /**
     * Writes nothing, since the query declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    /**
     * With no properties, all instances are equal, and hashCode hashes the class to agree.
     */
    override fun equals(other: Any?): Boolean = other is PaymentProvidersCurrencyQuery

    override fun hashCode(): Int = PaymentProvidersCurrencyQuery::class.hashCode()
}
