/*
 * Describes a GraphQL query with no variables that asks companyAccountDetails for accounts of type
 * noriaAccount. It reads back each account's name, currency and key/value detail pairs. An Apollo
 * client sends document() under name() and id(), parses the JSON reply through adapter() into
 * CompanyAccountDetailsNoriapayData, and takes the selection tree from rootField(). Each nested
 * data class mirrors one level of the selection set.
 */
package com.pelmemex.direct.temp_base

import app.graphql.operations.NoriaAccountDetailsQuery
import app.graphql.types.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.adapter.CompanyAccountDetailsNoriapayQuery_ResponseAdapter_Data

/**
 * The company's Noria accounts; the selections, with the fixed noriaAccount argument, are
 * NoriaAccountDetailsQuery's.
 */
class CompanyAccountDetailsNoriapayQuery : Query<CompanyAccountDetailsNoriapayQuery.CompanyAccountDetailsNoriapayData> {
    companion object {
        /**
         * The account type is written into the text rather than passed as a variable, so this
         * query can only ask for noriaAccount entries.
         */
        const val OPERATION_DOCUMENT: String =
            "query CompanyAccountDetailsNoriapay { companyAccountDetails(input: {accountType: noriaAccount}) { name currency details { key value } } }"

        // SHA-256 of OPERATION_DOCUMENT.
        const val OPERATION_ID: String =
            "76a4bb8bae53766555b02203d6209ca17e0d6b1295ac9dfd00f9378ce7832b7b"

        const val OPERATION_NAME: String = "CompanyAccountDetailsNoriapay"
    }

    /**
     * Every level is nullable: the list, each account in it and each field, so readers must handle
     * absence at each step.
     */
    data class CompanyAccountDetailsNoriapayData(
        val companyAccountDetails: List<CompanyAccountNoriapayItem?>?,
    ) : Query.Data

    data class CompanyAccountNoriapayItem(
        val name: String?,
        val currency: String?,
        val details: List<CompanyAccountNoriapayDetailItem?>?,
    )

    data class CompanyAccountNoriapayDetailItem(
        val key: String?,
        val value: String?,
    )

    override fun adapter(): Adapter<CompanyAccountDetailsNoriapayData> =
        CompanyAccountDetailsNoriapayQuery_ResponseAdapter_Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
        .selections(NoriaAccountDetailsQuery.INSTANCE.__root)
        .build()

    /**
     * Writes nothing, because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    /**
     * With no variables, all instances are interchangeable, so any two compare equal and share one
     * hash code taken from the class.
     */
    override fun equals(other: Any?): Boolean = other is CompanyAccountDetailsNoriapayQuery

    override fun hashCode(): Int = CompanyAccountDetailsNoriapayQuery::class.hashCode()
}
