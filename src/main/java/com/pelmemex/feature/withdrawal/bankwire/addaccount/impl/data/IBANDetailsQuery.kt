/*
 * Describes the IBANDetails GraphQL query for Apollo. It takes an IbanInput and returns whether
 * the IBAN is valid, along with the bank data the server found for it. serializeVariables writes
 * the variables, and the shared responseAdapter parses the reply into Data.
 */
package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.adapter.IBANDetailsQuery_ResponseAdapter
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.adapter.IBANDetailsQuery_VariablesAdapter
import unnamed.IBANDetailsQuerySelections
import unnamed.IbanDetails
import app.auth.IbanInput
import unnamed.QueryRootType
import unnamed.StringFormatter

data class IBANDetailsQuery(
    val input: IbanInput,
) : Query<IBANDetailsQuery.Data> {

    /**
     * Null when the server returns no details for the given input.
     */
    data class Data(
        val ibanDetails: IbanDetails?,
    ) : Query.Data

    override fun adapter(): ObjectAdapter<Data> {
        return responseAdapter
    }

    override fun id(): String {
        return "9f07dcf620f4bff4ace7550f14548aa2af0a53eb98f65c224b61ac3be58a5f9a"
    }

    override fun document(): String {
        // The alias ibanDetails renames the server's IBANDetails field so the response key matches
        // the Data property, and bankData asks for bic, bank, address, city and country.
        return "query IBANDetails(${'$'}input: IbanInput!) { ibanDetails: IBANDetails(input: ${'$'}input) { isValid bankData { bic bank address city country } } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ): Unit {
        IBANDetailsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    override fun name(): String = "IBANDetails"

    companion object {
        /**
         * A single adapter instance is shared by all calls to adapter().
         */
        val responseAdapter: ObjectAdapter<Data> =
            IBANDetailsQuery_ResponseAdapter.Data.obj()

        init {
            QueryRootType.type
            StringFormatter.format(IBANDetailsQuerySelections.root, listOf(), listOf())
        }
    }

}
