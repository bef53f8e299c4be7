/*
 * Describes a GraphQL query with no variables for accounts of type bankAccount. It returns each
 * account's currency and its details as key/value pairs, with no name selected. Apollo sends
 * document() under name() and id(), and parses the reply through adapter() into
 * CompanyAccountDetailsData.
 */
package com.pelmemex.direct.temp_base

import app.graphql.operations.BankAccountDetailsQuery
import app.graphql.types.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.adapter.CompanyAccountDetailsQuery_ResponseAdapter_Data

/**
 * The company's bank accounts to pay in to; the selections, with the fixed bankAccount argument,
 * are BankAccountDetailsQuery's.
 */
class CompanyAccountDetailsQuery : Query<CompanyAccountDetailsQuery.CompanyAccountDetailsData> {
    companion object {
        /**
         * bankAccount is fixed in the text, so asking for another account type needs a different
         * document, not an argument.
         */
        const val OPERATION_DOCUMENT: String =
            "query CompanyAccountDetails { companyAccountDetails(input: {accountType: bankAccount}) { currency details { key value } } }"

        // SHA-256 of OPERATION_DOCUMENT.
        const val OPERATION_ID: String =
            "ebb9381162ac460aa5d8d3a856f1d3e6eb84fffbf86a0e34d693d236d1702318"

        const val OPERATION_NAME: String = "CompanyAccountDetails"
    }

    data class CompanyAccountDetailsData(
        val companyAccountDetails: List<CompanyAccountDetailItem?>?,
    ) : Query.Data

    data class CompanyAccountDetailItem(
        val currency: String?,
        val details: List<CompanyAccountDetailEntry?>?,
    )

    /**
     * Both key and value are nullable, so a row can carry a key without a value, or the reverse.
     */
    data class CompanyAccountDetailEntry(
        val key: String?,
        val value: String?,
    )

    override fun adapter(): Adapter<CompanyAccountDetailsData> = CompanyAccountDetailsQuery_ResponseAdapter_Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Apollo's normalized cache walks the tree returned by rootField(), so these selections must
     * describe the same fields as OPERATION_DOCUMENT for cached reads and writes to match.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
        .selections(BankAccountDetailsQuery.INSTANCE.__root)
        .build()

    /**
     * Empty, because there are no variables to write.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    /**
     * Every instance equals every other and hashes alike, as fits a query with no inputs.
     */
    override fun equals(other: Any?): Boolean = other is CompanyAccountDetailsQuery

    override fun hashCode(): Int = CompanyAccountDetailsQuery::class.hashCode()
}
