/*
 * Defines the parameterless PaymentAccounts query and the classes its reply is decoded into,
 * walking viewer, profile and the account list down to each account's key and value fields. With
 * no variables, serializeVariables writes nothing, and every instance equals every other with one
 * shared hash.
 */
package com.pelmemex.direct

import app.auth.RootQueryType
import app.graphql.queries2.PaymentAccountsQuery2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.PaymentAccountsQuery_ResponseAdapter

/**
 * The viewer's saved payment accounts; the selections are PaymentAccountsQuery2's.
 */
class PaymentAccountsQuery : Query<PaymentAccountsQuery.Data> {
    companion object {
        /**
         * The nesting in this text, viewer, profile, paymentAccounts, fields, is the path the Data
         * classes below mirror.
         */
        const val OPERATION_DOCUMENT: String =
            "query PaymentAccounts { viewer { profile { paymentAccounts { id reference paymentProvider status expiryDate created fields { key value } } } } }"

        // SHA-256 of OPERATION_DOCUMENT.
        const val OPERATION_ID: String =
            "fb10bdf26dc41f9b01af852451ba870d47a7c7d56e94b94f197d7e8906a60556"

        const val OPERATION_NAME: String = "PaymentAccounts"
    }

    data class Data(
        val viewer: AccountsViewer?,
    ) : Query.Data

    data class AccountsViewer(
        val profile: AccountsProfile?,
    )

    /**
     * The list and each entry can both be null, so callers handle a missing list and null elements
     * separately.
     */
    data class AccountsProfile(
        val paymentAccounts: List<AccountsPaymentAccount?>?,
    )

    /**
     * expiryDate and created stay raw strings; nothing here parses them as dates.
     */
    data class AccountsPaymentAccount(
        val id: String?,
        val reference: String?,
        val paymentProvider: String?,
        val status: String?,
        val expiryDate: String?,
        val created: String?,
        val fields: List<AccountsField?>?,
    )

    data class AccountsField(
        val key: String?,
        val value: String?,
    )

    override fun adapter(): Adapter<Data> = PaymentAccountsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
        .selections(PaymentAccountsQuery2.INSTANCE.__root)
        .build()

    /**
     * Nothing to write, as the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    /**
     * Having no properties, instances differ only by type, so equality is by type and hashCode
     * hashes the class to agree.
     */
    override fun equals(other: Any?): Boolean = other is PaymentAccountsQuery

    override fun hashCode(): Int = PaymentAccountsQuery::class.hashCode()
}
