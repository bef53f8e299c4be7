/*
 * Describes one GraphQL query for company account details to the Apollo runtime. The operation
 * text, id and name come from companion constants, and the input variable is written by the
 * variables adapter. Responses are parsed into Data by the response adapter, which is built once
 * in the companion. Two queries are equal when their inputs are equal.
 */
package com.pelmemex.feature.company_account.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.company_account.impl.data.adapter.CompanyAccountDetailsQuery_ResponseAdapter
import com.pelmemex.feature.company_account.impl.data.adapter.CompanyAccountDetailsQuery_VariablesAdapter
import unnamed.CompanyAccountDetailsInput
import unnamed.CompanyAccountDetailsSchema
import unnamed.CompanyAccountInfo
import unnamed.SchemaRoot
import unnamed.StringFormatter

class CompanyAccountDetailsQuery(val input: CompanyAccountDetailsInput) :
    Query<CompanyAccountDetailsQuery.Data> {
    override fun rootField(): com.apollographql.apollo.api.CompiledField =
        StringFormatter.format(CompanyAccountDetailsSchema.type, emptyList(), emptyList())

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        CompanyAccountDetailsQuery_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    override fun adapter(): ObjectAdapter<Data> = dataAdapter

    override fun equals(other: Any?): Boolean = other is CompanyAccountDetailsQuery && input == other.input

    /**
     * The hash uses only input.accountType, so queries whose inputs differ in other fields share a
     * hash but still compare unequal.
     */
    override fun hashCode(): Int = input.accountType.hashCode()

    override fun toString(): String = "CompanyAccountDetailsQuery(input=$input)"

    data class Data(
        val companyAccountDetails: List<CompanyAccountInfo?>?
    ) : Query.Data {
        /**
         * Null entries are dropped from the list, but a null list stays null, so callers can tell
         * a missing field from an empty one.
         */
        fun companyAccountDetailsFilterNotNull(): List<CompanyAccountInfo>? =
            companyAccountDetails?.filterNotNull()
    }

    companion object {
        /**
         * The query selects name, currency and key/value details for each account, matching the
         * fields the response adapter reads. Writing ${'$'} puts a literal dollar sign inside the
         * Kotlin string.
         */
        private const val OPERATION_DOCUMENT: String =
            "query CompanyAccountDetails(${'$'}input: CompanyAccountDetailsInput!) { companyAccountDetails(input: ${'$'}input) { name currency details { key value } } }"

        private const val OPERATION_ID: String =
            "b3914dca31f67031dcb1516728f8b802a8e5163bb38d88ef6dfcbcb1cc0b578e"

        private const val OPERATION_NAME: String = "CompanyAccountDetails"

        /**
         * Created once when the companion is initialized and returned by every adapter() call.
         */
        val dataAdapter: ObjectAdapter<Data> = CompanyAccountDetailsQuery_ResponseAdapter.Data.obj()

        init {
            SchemaRoot.instance
            emptyList<Any>()
            StringFormatter.format(
                fieldSets = CompanyAccountDetailsSchema.type,
                selectionSetPath = emptyList(),
                requiresIntrospection = emptyList()
            )
        }
    }
}
