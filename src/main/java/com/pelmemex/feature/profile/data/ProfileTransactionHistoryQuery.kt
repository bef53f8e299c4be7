/*
 * Describes a GraphQL query, with no variables, that asks for the viewer's profile together with
 * its grouped transactions, payment accounts and poaRelations entries. Apollo sends
 * OPERATION_DOCUMENT under the name and id given here, then parses the JSON reply through the
 * response adapter into the nested Data, Viewer and Profile classes. Every field and list element
 * is nullable, so callers must handle null at each level of the result.
 */
package com.pelmemex.feature.profile.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.adapter.ProfileTransactionHistoryQuery_ResponseAdapter
import app.api.schema.RootQueryType
import ec.TransactionsQuery

class ProfileTransactionHistoryQuery : Query<ProfileTransactionHistoryQuery.Data> {
    data class Data(
        val viewer: Viewer?,
    ) : Query.Data

    data class Viewer(
        val profile: Profile?,
    )

    /**
     * A profile keeps its transactions in groups: each GroupTransaction carries its own list of
     * Transaction rows.
     */
    data class Profile(
        val groupTransactions: List<GroupTransaction?>?,
        val paymentAccounts: List<PaymentAccount?>?,
        val poaRelations: List<PoaRelation?>?,
        val uuid: String?,
    )

    data class GroupTransaction(
        val type: String?,
        val transactions: List<Transaction?>?,
        val status: String?,
        val paymentType: String?,
        val created: String?,
        val declineReason: String?,
        val uuid: String?,
        val paymentIntegrator: String?,
    )

    data class Transaction(
        val order: Int?,
        val status: String?,
        val accountId: String?,
        val accountType: String?,
        val incomingAmount: Double?,
        val incomingCurrency: String?,
        val commissionAmount: Double?,
        val feeAmount: Double?,
        val amount: Double?,
        val currency: String?,
        val currencyRate: Double?,
        val reference: String?,
        val accountDisplayName: String?,
    )

    data class PaymentAccount(
        val paymentProvider: String?,
        val id: String?,
        val reference: String?,
    )

    data class PoaRelation(
        val id: String?,
        val attorneyId: String?,
        val clientEmail: String?,
        val relationObjectLogin: String?,
        val attorneyEmail: String?,
    )

    /**
     * Fixed identifier for this operation, reported alongside name() and document().
     */
    override fun id(): String = "2a57fabae586b991b123630f19383a6a065f6f9defaa26c7865b71f46798b32f"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "ProfileTransactionHistory"

    override fun adapter(): Adapter<Data> = ProfileTransactionHistoryQuery_ResponseAdapter.Data.obj()

    /**
     * Writes nothing, because the query declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = Unit

    /**
     * Root field typed as the root query type, which Apollo's normalized cache uses; its
     * selections are taken from TransactionsQuery.INSTANCE.__root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
        .selections(TransactionsQuery.INSTANCE.__root)
        .build()

    /**
     * With no variables, every instance describes the same request, so any two instances are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is ProfileTransactionHistoryQuery

    /**
     * A class-based hash gives all instances the same hash, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    companion object Companion {
        // One-line GraphQL text whose selection set mirrors the data class fields one for one. Any
        // change here needs matching changes to those classes and to the response adapter.
        val OPERATION_DOCUMENT: String =
            """query ProfileTransactionHistory { viewer { profile { groupTransactions { type transactions { order status accountId accountType incomingAmount incomingCurrency commissionAmount feeAmount amount currency currencyRate reference accountDisplayName } status paymentType created declineReason uuid paymentIntegrator } paymentAccounts { paymentProvider id reference } poaRelations { id attorneyId clientEmail relationObjectLogin attorneyEmail } uuid } } }"""
    }
}
