/*
 * Defines an Apollo GraphQL query that fetches a company's account details for a given input, as a
 * list of per-currency items that each hold key-value entries. The class gives the Apollo runtime
 * its operation text, identifier, name and root selections. It writes its input through a
 * variables adapter and parses responses through a response adapter into the nested data classes.
 * Every field in the response model is nullable, so callers must handle missing lists, items, keys
 * and values.
 */
package com.pelmemex.feature.payment_providers.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.payment_providers.data.adapter.CompanyAccountDetailsQuery_ResponseAdapter
import com.pelmemex.feature.payment_providers.data.adapter.CompanyAccountDetailsQuery_VariablesAdapter
import app.payments.graphql.CompanyAccountDetailsInput
import app.payments.graphql.RootQuery2
import graphql.queries.CompanyAccountDetailsQuery2

data class CompanyAccountDetailsQuery(
  val input: CompanyAccountDetailsInput,
) : Query<CompanyAccountDetailsQuery.CompanyAccountDetailsData> {
  /**
   * Fixed operation identifier handed to the Apollo runtime alongside the document text.
   */
  override fun id(): String = "8278cfe68ab56bbd282326ef7ed0c51416ee676da623883f3f9a7092df13f7cf"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CompanyAccountDetails"

  /**
   * Describes the selection tree, rooted at a field named "data" of the root query type, using the
   * selections held by CompanyAccountDetailsQuery2.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      RootQuery2.type
      ).selections(
      CompanyAccountDetailsQuery2.INSTANCE.__root
      ).build()


  override fun adapter(): Adapter<CompanyAccountDetailsData> = CompanyAccountDetailsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CompanyAccountDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class CompanyAccountDetailsData(
    val companyAccountDetails: List<CompanyAccountDetailItem?>?,
  ) : Query.Data

  data class CompanyAccountDetailItem(
    val currency: String?,
    val details: List<AccountDetailEntry?>?,
  )

  data class AccountDetailEntry(
    val key: String?,
    val value: String?,
  )

  companion object {
    /**
     * The escaped \$ keeps $input literal in the GraphQL text, and that variable name must match
     * what the variables adapter writes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CompanyAccountDetails(\$input: CompanyAccountDetailsInput!) { companyAccountDetails(input: \$input) { currency details { key value } } }"
  }
}
