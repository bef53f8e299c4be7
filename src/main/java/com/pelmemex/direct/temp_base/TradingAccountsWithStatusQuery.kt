/*
 * Describes a GraphQL query that takes a TradingAccountsWithStatusInput. It returns trading
 * accounts with platform, login, server, balance, free margin, status, leverage, the available
 * leverages and three permission flags. As a data class, two queries with equal input are equal
 * and hash alike. The input goes out through serializeVariables(), and adapter() turns the reply
 * into Data, whose single field wraps the account list.
 */
package com.pelmemex.direct.temp_base

import app.graphql.operations.TradingAccountsQuery
import app.graphql.types.RootQueryType
import app.graphql.types.TradingAccountsWithStatusInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.adapter.TradingAccountsWithStatusQuery_ResponseAdapter
import com.pelmemex.direct.temp_base.adapter.TradingAccountsWithStatusQuery_VariablesAdapter

/**
 * The trading accounts of one kind with their status; the selections are TradingAccountsQuery's.
 */
data class TradingAccountsWithStatusQuery(
    val input: TradingAccountsWithStatusInput,
) : Query<TradingAccountsWithStatusQuery.Data> {
    companion object {
        /**
         * A field added to this text reaches callers only if AccountRecord and the response
         * adapter gain a matching property too.
         */
        const val OPERATION_DOCUMENT: String =
            "query TradingAccountsWithStatus(\$input: TradingAccountsWithStatusInput!) { tradingAccountsWithStatus(input: \$input) { tradingAccounts { uuid platform accountType login server freeMargin balance status leverage currency canResetPassword canChangeLeverage canDeposit availableLeverages } } }"

        // SHA-256 of OPERATION_DOCUMENT.
        const val OPERATION_ID: String =
            "8c3f07e6911a61a728450be6ee0015807e455df2b3c42a06df39f6116a3c67e7"

        const val OPERATION_NAME: String = "TradingAccountsWithStatus"
    }

    data class Data(
        val tradingAccountsWithStatus: TradingAccounts?,
    ) : Query.Data

    data class TradingAccounts(
        val tradingAccounts: List<AccountRecord?>?,
    )

    /**
     * All properties are nullable. login is held as a String and leverage as an Int, and
     * availableLeverages is a nullable list that may also hold null entries.
     */
    data class AccountRecord(
        val uuid: String?,
        val platform: String?,
        val accountType: String?,
        val login: String?,
        val server: String?,
        val freeMargin: Double?,
        val balance: Double?,
        val status: String?,
        val leverage: Int?,
        val currency: String?,
        val canResetPassword: Boolean?,
        val canChangeLeverage: Boolean?,
        val canDeposit: Boolean?,
        val availableLeverages: List<Int?>?,
    )

    override fun adapter(): Adapter<Data> = TradingAccountsWithStatusQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
        .selections(TradingAccountsQuery.INSTANCE.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The variables adapter receives this whole query and reads input from it.
        TradingAccountsWithStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
}
