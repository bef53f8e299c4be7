/*
 * Describes a GraphQL query with no variables that fetches five lists at once under
 * viewer.profile. These are payment accounts with key/value fields, power of attorney relations,
 * wallets, trading accounts reduced to uuid and login, and group transactions that each hold their
 * individual transactions. The nested data classes follow that shape level by level. Apollo sends
 * document() under name(), parses the reply with adapter() into TransactionHistoryData, and takes
 * the selection tree from rootField().
 */
package com.pelmemex.direct.temp_base

import app.graphql.operations.FullViewerQuery
import app.graphql.types.GroupTransactionLinkedType
import app.graphql.types.RelationObjectType
import app.graphql.types.RootQueryType
import app.graphql.types.WalletStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.adapter.TransactionHistoryQuery_ResponseAdapter

/**
 * The viewer's payment accounts, power of attorney relations, wallets, trading accounts and group
 * transactions; the selections are FullViewerQuery's.
 */
class TransactionHistoryQuery : Query<TransactionHistoryQuery.TransactionHistoryData> {
    companion object {
        /**
         * One request returns the whole history in nested form, and the document has no arguments
         * that limit or page the lists. The response therefore grows with every group transaction
         * and each of its transactions.
         */
        const val OPERATION_DOCUMENT: String =
            "query TransactionHistory { viewer { profile { paymentAccounts { id reference paymentProvider currency fields { key value } } poaRelations { id clientEmail attorneyId attorneyEmail clientId relationObjectId relationObjectLogin relationObjectType freeMargin relationObjectCurrency } wallets { uuid reference currency status substatus created balance lockedAmount availableForWithdrawAmount enable partnership pendingDepositAmount } tradingAccounts { uuid login } groupTransactions { uuid reference status type paymentType paymentIntegrator stp stpDescription noCommission processingDescription riskFactor created updated declineReason linkedTo linkedType transactions { reference order accountType accountId accountTransactionId status type currency amount feeAmount commissionAmount incomingCurrency incomingAmount currencyRate currencyRateSource refundedTransactionId description dateProcessed } } } } }"

        // SHA-256 of OPERATION_DOCUMENT.
        const val OPERATION_ID: String =
            "c301bbbf21d1ba4c7c4a3d794e3496ca245f6af300731cd9031a5d9943962ce0"

        const val OPERATION_NAME: String = "TransactionHistory"
    }

    /**
     * Reaching any list means passing two nullable levels, viewer and then profile, before the
     * nullable list itself and its nullable items.
     */
    data class TransactionHistoryData(
        val viewer: TransactionHistoryViewer?,
    ) : Query.Data

    data class TransactionHistoryViewer(
        val profile: TransactionHistoryAccountProfile?,
    )

    data class TransactionHistoryAccountProfile(
        val paymentAccounts: List<TransactionHistoryProfile?>?,
        val poaRelations: List<TransactionHistoryPoaRelation?>?,
        val wallets: List<TransactionHistoryWallet?>?,
        val tradingAccounts: List<TransactionHistoryTradingAccount?>?,
        val groupTransactions: List<TransactionHistoryGroupTransaction?>?,
    )

    // A payment account of the profile.
    data class TransactionHistoryProfile(
        val id: String?,
        val reference: String?,
        val paymentProvider: String?,
        val currency: String?,
        val fields: List<TransactionHistoryField?>?,
    )

    data class TransactionHistoryField(
        val key: String?,
        val value: String?,
    )

    /**
     * freeMargin is the only numeric field, and relationObjectType is typed by the schema type
     * RelationObjectType. All the other fields are strings.
     */
    data class TransactionHistoryPoaRelation(
        val id: String?,
        val clientEmail: String?,
        val attorneyId: String?,
        val attorneyEmail: String?,
        val clientId: String?,
        val relationObjectId: String?,
        val relationObjectLogin: String?,
        val relationObjectType: RelationObjectType?,
        val freeMargin: Double?,
        val relationObjectCurrency: String?,
    )

    /**
     * uuid is the only non-null field of a wallet. Every amount, the status and the enable flag
     * may be null, so a missing balance arrives as null, not 0.0.
     */
    data class TransactionHistoryWallet(
        val uuid: String,
        val reference: String?,
        val currency: String?,
        val status: WalletStatus?,
        val substatus: String?,
        val created: String?,
        val balance: Double?,
        val lockedAmount: Double?,
        val availableForWithdrawAmount: Double?,
        val enable: Boolean?,
        val partnership: String?,
        val pendingDepositAmount: Double?,
    )

    /**
     * Only uuid and login are selected here, and login is an Int in this query.
     */
    data class TransactionHistoryTradingAccount(
        val uuid: String?,
        val login: Int?,
    )

    /**
     * Holds a group of transactions with its processing data. created, updated and the other
     * timestamps are kept as the strings the server returns, and linkedType is the only field
     * typed by a schema type.
     */
    data class TransactionHistoryGroupTransaction(
        val uuid: String?,
        val reference: String?,
        val status: String?,
        val type: String?,
        val paymentType: String?,
        val paymentIntegrator: String?,
        val stp: Boolean?,
        val stpDescription: String?,
        val noCommission: Boolean?,
        val processingDescription: String?,
        val riskFactor: Double?,
        val created: String?,
        val updated: String?,
        val declineReason: String?,
        val linkedTo: String?,
        val linkedType: GroupTransactionLinkedType?,
        val transactions: List<TransactionHistoryTransaction?>?,
    )

    /**
     * Holds one movement inside a group. order is an Int, and the amounts and currencyRate are
     * Doubles. incomingCurrency and incomingAmount sit beside currency and amount, so the two
     * amounts can be recorded in different currencies.
     */
    data class TransactionHistoryTransaction(
        val reference: String?,
        val order: Int?,
        val accountType: String?,
        val accountId: String?,
        val accountTransactionId: String?,
        val status: String?,
        val type: String?,
        val currency: String?,
        val amount: Double?,
        val feeAmount: Double?,
        val commissionAmount: Double?,
        val incomingCurrency: String?,
        val incomingAmount: Double?,
        val currencyRate: Double?,
        val currencyRateSource: String?,
        val refundedTransactionId: String?,
        val description: String?,
        val dateProcessed: String?,
    )

    override fun adapter(): Adapter<TransactionHistoryData> = TransactionHistoryQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
        .selections(FullViewerQuery.INSTANCE.__root)
        .build()

    /**
     * Empty, because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    /**
     * All instances are equal and hash alike, which fits a query with no inputs.
     */
    override fun equals(other: Any?): Boolean = other is TransactionHistoryQuery

    override fun hashCode(): Int = TransactionHistoryQuery::class.hashCode()
}
