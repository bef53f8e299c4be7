/*
 * Describes a GraphQL query with no variables that lists three kinds of account under
 * viewer.profile. Trading accounts come with balance, free margin, credit and type, wallets with
 * balance and locked amount, and payment accounts with provider, status, expiry and key/value
 * fields. adapter() turns the reply into Data2, and each nested class mirrors one level of the
 * selections. rootField() reuses the selections of ViewerQuery.
 */
package com.pelmemex.direct.temp_base

import app.graphql.operations.ViewerQuery
import app.graphql.types.AccountKind
import app.graphql.types.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.adapter.TransferAccountsQuery_ResponseAdapter_Data

/**
 * The viewer's trading accounts, wallets and payment accounts, read by the adapters in
 * temp_base.adapter. Every field may come back null.
 */
class TransferAccountsQuery : Query<TransferAccountsQuery.Data2> {
    companion object {
        /**
         * The document takes no arguments, so each call fetches every account of the three kinds
         * that the profile has.
         */
        const val OPERATION_DOCUMENT: String =
            "query TransferAccounts { viewer { profile { tradingAccounts { uuid login platform platformName currency balance enable status freeMargin type credit } wallets { uuid reference currency balance lockedAmount } paymentAccounts { id reference paymentProvider status expiryDate created fields { key value } } } } }"

        const val OPERATION_ID: String =
            "3c5974d48afc6d7d6d06fe37afb07dc0e5cb4e817e57b6f96db775eb70ab6954"

        const val OPERATION_NAME: String = "TransferAccounts"
    }

    data class Data2(
        val viewer: Viewer2?,
    ) : Query.Data

    data class Viewer2(
        val profile: Profile2?,
    )

    data class Profile2(
        val tradingAccounts: List<TradingAccount2?>?,
        val wallets: List<Wallet2?>?,
        val paymentAccounts: List<PaymentAccount2?>?,
    )

    /**
     * type is the schema type AccountKind while status stays a String, and login is an Int here.
     */
    data class TradingAccount2(
        val uuid: String?,
        val login: Int?,
        val platform: String?,
        val platformName: String?,
        val currency: String?,
        val balance: Double?,
        val enable: Boolean?,
        val status: String?,
        val freeMargin: Double?,
        val type: AccountKind?,
        val credit: Double?,
    )

    /**
     * uuid is non-null, so a wallet cannot be built without one. Only five wallet fields are
     * selected, fewer than the wallet types in the other queries hold.
     */
    data class Wallet2(
        val uuid: String,
        val reference: String?,
        val currency: String?,
        val balance: Double?,
        val lockedAmount: Double?,
    )

    /**
     * expiryDate and created come back as plain strings, with no date type applied.
     */
    data class PaymentAccount2(
        val id: String?,
        val reference: String?,
        val paymentProvider: String?,
        val status: String?,
        val expiryDate: String?,
        val created: String?,
        val fields: List<Field2?>?,
    )

    data class Field2(
        val key: String?,
        val value: String?,
    )

    override fun adapter(): Adapter<Data2> = TransferAccountsQuery_ResponseAdapter_Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
        .selections(ViewerQuery.INSTANCE.__root)
        .build()

    /**
     * No variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    /**
     * Every instance equals every other and shares the class hash code.
     */
    override fun equals(other: Any?): Boolean = other is TransferAccountsQuery

    override fun hashCode(): Int = TransferAccountsQuery::class.hashCode()
}
