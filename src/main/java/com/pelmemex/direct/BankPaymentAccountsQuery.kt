/*
 * Describes a GraphQL query with no variables that reads the viewer's profile and its bank payment
 * accounts. The nested data classes mirror the document's selection: Data holds a nullable Viewer,
 * which holds a nullable Profile, and both the account list and each entry in it may be null. The
 * response adapter fills these classes from the JSON reply, and rootField takes its selections
 * from ViewerBankPaymentAccountsQuery.
 */
package com.pelmemex.direct

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.BankPaymentAccountsQuery_ResponseAdapter
import app.auth.RootQueryType
import app.graphql.queries2.ViewerBankPaymentAccountsQuery

class BankPaymentAccountsQuery : Query<BankPaymentAccountsQuery.Data> {

    override fun adapter(): Adapter<Data> = BankPaymentAccountsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Equality and hashing are class-wide because the query carries no variables that could tell
     * two instances apart.
     */
    override fun equals(other: Any?) = javaClass == other?.javaClass

    override fun hashCode(): Int = BankPaymentAccountsQuery::class.hashCode()

    override fun id(): String = "927b1eeb3c8666859e2f53a71c3f867ca2aa3541b1ddfb7eb1d7dbe8e8da631c"

    override fun name(): String = "BankPaymentAccounts"

    override fun rootField() = CompiledField
            .Builder("data", RootQueryType.type)
            .selections(ViewerBankPaymentAccountsQuery.INSTANCE.__root)
            .build()

    /**
     * Nothing is written because the query takes no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    /**
     * Every field is declared non-null, unlike the nullable wrappers above it, and created, status
     * and currency are kept as plain strings.
     */
    data class BankPaymentAccount(
            val id: String,
            val status: String,
            val currency: String,
            val created: String,
            val accountName: String,
            val accountNumberOrIban: String,
            val swiftOrBic: String,
            val bankName: String,
            val bankAddress: String,
            val isEditable: Boolean
    )

    data class Data(
            val viewer: Viewer?
    ) : Query.Data

    data class Profile(
            val bankPaymentAccounts: List<BankPaymentAccount?>?
    )

    data class Viewer(
            val profile: Profile?
    )

    companion object Companion {

        /**
         * These field names appear in the same order as the properties of BankPaymentAccount, and
         * the two must stay in step when a field is added or removed.
         */
        val OPERATION_DOCUMENT: String
            get() = "query BankPaymentAccounts { " +
                    "viewer { " +
                    "profile { " +
                    "bankPaymentAccounts { " +
                    "id " +
                    "status " +
                    "currency " +
                    "created " +
                    "accountName " +
                    "accountNumberOrIban " +
                    "swiftOrBic " +
                    "bankName " +
                    "bankAddress " +
                    "isEditable } } } }"
    }
}
