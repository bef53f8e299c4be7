/*
 * Describes one GraphQL query that fetches trading accounts with their status for a given input,
 * and connects it to the adapters that turn JSON into Data and the input into variables. A client
 * reads name(), id() and document() to send the request. It then calls serializeVariables to write
 * the single input variable through the variables adapter. The reply is decoded with adapter(),
 * which hands off to the response adapter's Data object. Data holds one nullable field, so a reply
 * without it decodes to Data(null).
 */
package com.pelmemex.feature.home.trading.list.impl.data

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.pelmemex.feature.home.trading.list.impl.data.adapter.TradingAccountsWithStatusQuery_ResponseAdapter
import com.pelmemex.feature.home.trading.list.impl.data.adapter.TradingAccountsWithStatusQuery_VariablesAdapter
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.StringFormatter
import unnamed.TradingAccountsWithStatusData
import unnamed.TradingAccountsWithStatusInput
import unnamed.TradingAccountsWithStatusSelections

class TradingAccountsWithStatusQuery(
  val input: TradingAccountsWithStatusInput,
) : Query<TradingAccountsWithStatusQuery.Data> {
  /**
   * Identity rests on input alone: two instances are equal when their inputs are equal, and the
   * class check rejects subclasses, so hashCode below uses only input to stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null) return false
    if (this::class != other::class) return false
    other as TradingAccountsWithStatusQuery
    return input == other.input
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String {
    return "TradingAccountsWithStatusQuery(input=$input)"
  }

  companion object {
    /**
     * Built once in the companion and shared by every instance; adapter() returns this same object
     * rather than wrapping the response adapter on each call.
     */
    val dataAdapter: ObjectAdapter<Data> = Adapters.obj(TradingAccountsWithStatusQuery_ResponseAdapter.Data)

    init {
      StringFormatter.format(
        TradingAccountsWithStatusSelections.selections,
        emptyList(),
        emptyList()
      )
    }
  }

  // Adapter for the response data
  override fun adapter(): ObjectAdapter<Data> = dataAdapter

  override fun rootField(): com.apollographql.apollo.api.CompiledField =
      StringFormatter.format(TradingAccountsWithStatusSelections.selections, emptyList(), emptyList(), "Query")

  // Operation id
  override fun id(): String = "df26bf0f02af9acf535930b8dfdaa04d15aa6287c29d57fb9bb0601f37815cd8"

  // Operation document
  override fun document(): String =
      "query TradingAccountsWithStatus(${'$'}input: TradingAccountsWithStatusInput!) { tradingAccountsWithStatus(input: ${'$'}input) { tradingAccounts { uuid platform accountType login server freeMargin balance status leverage currency canResetPassword canChangeLeverage canDeposit availableLeverages minDepositAmount credit isBonusAdditionEligible isBonusDeductionEligible } } }"

  override fun name(): String = "TradingAccountsWithStatus"

  // Writes the operation variables
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = TradingAccountsWithStatusQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  /**
   * Nullable so that a reply in which tradingAccountsWithStatus is absent or null still decodes;
   * callers must handle the null case.
   */
  data class Data(
    val tradingAccountsWithStatus: TradingAccountsWithStatusData?,
  ) : Query.Data
}
