/*
 * Defines the GraphQL query that lists the viewer's bank payment accounts. It takes no variables
 * and keeps its operation id, name and document as constants. It decodes the response through
 * BankPaymentAccountsListQuery_ResponseAdapter.Data wrapped as an object adapter, which yields a
 * Data whose viewer may be null.
 */
package com.pelmemex.feature.withdrawal.bankwire.list.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.withdrawal.bankwire.list.impl.data.adapter.BankPaymentAccountsListQuery_ResponseAdapter
import unnamed.ViewerData

class BankPaymentAccountsListQuery : Query<BankPaymentAccountsListQuery.Data> {
    data class Data(
        val viewer: ViewerData?,
    ) : Query.Data

    override fun b(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun c(): String = OPERATION_DOCUMENT

    override fun a(): ObjectAdapter<Data> = responseAdapter

    override fun d(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Nothing to serialize as there are no variables
    }

    /**
     * The query holds no state, so any two instances compare equal and hashCode depends only on
     * the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode() = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String = "0c99adc5916be7ce30c482a06dfb8a26a95dbdf7458aabc10e3bf10c521e6eaf"

        // Every account field selected here is one the response adapter requires. Dropping one
        // from the document makes each returned account fail at missingField.
        private val OPERATION_DOCUMENT: String =
                "query BankPaymentAccountsList { viewer { profile { bankPaymentAccounts { id status currency created accountName accountNumberOrIban swiftOrBic bankName bankAddress isEditable } } } }"

        private const val OPERATION_NAME: String = "BankPaymentAccountsList"

        @JvmField
        val responseAdapter: ObjectAdapter<Data> = BankPaymentAccountsListQuery_ResponseAdapter.Data.obj()
    }
}
