/*
 * Describes a GraphQL query for the Apollo runtime that sends one required input object and reads
 * back a list of trading accounts with their status and permissions. The runtime writes the
 * variables through serializeVariables, sends OPERATION_DOCUMENT or id(), then parses the JSON
 * through adapter() into Data, then TradingAccountsWithStatus, then a list of TradingAccount.
 * Every level is nullable, so any missing part comes back as null.
 */
package com.pelmemex.feature.accounts.trading.list.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.list.data.adapter.TradingAccountsWithStatusQuery_ResponseAdapter
import com.pelmemex.feature.accounts.trading.list.data.adapter.TradingAccountsWithStatusQuery_VariablesAdapter
import la.TradingAccountsWithStatusSelections
import ma.TradingAccountsWithStatusInput
import app.graphql.types.TradingAccountsWithStatusType

data class TradingAccountsWithStatusQuery(
    val input: TradingAccountsWithStatusInput,
) : Query<TradingAccountsWithStatusQuery.Data> {

    data class  Data(
        val tradingAccountsWithStatus: TradingAccountsWithStatus?,
    ) : Query.Data

    data class  TradingAccountsWithStatus(
        val tradingAccounts: List<TradingAccount?>?,
    )

    /**
     * Fields match, by name, the selection inside tradingAccounts in OPERATION_DOCUMENT. A field
     * added here must also be added to that document and to the response adapter, or it will never
     * be filled.
     */
    data class  TradingAccount(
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
        val minDepositAmount: Int?,
    )

    /**
     * Fixed identifier the runtime can send to name this operation instead of the full document
     * text.
     */
    override fun id(): String = "b951d68a016a6dc9cc3837f70733453e535a4b07e41def7e7a241624a81d4fdc"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "TradingAccountsWithStatus"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes the single input property as the "input" variable that the document declares as
        // $input.
        TradingAccountsWithStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = TradingAccountsWithStatusQuery_ResponseAdapter.Data.obj()

    /**
     * Root field named "data", built from the query's type and its selection tree, describing the
     * response shape from the top.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", TradingAccountsWithStatusType.type)
        .selections(TradingAccountsWithStatusSelections.__root)
        .build()

    companion object {
        // The getter rebuilds the string on every access. ${'$'} emits a literal dollar sign,
        // because a bare "$input" would be read as a Kotlin string template.
        val OPERATION_DOCUMENT: String
            get() = "query TradingAccountsWithStatus(${'$'}input: TradingAccountsWithStatusInput!) { tradingAccountsWithStatus(input: ${'$'}input) { tradingAccounts { uuid platform accountType login server freeMargin balance status leverage currency canResetPassword canChangeLeverage canDeposit availableLeverages minDepositAmount } } }"
    }
}
