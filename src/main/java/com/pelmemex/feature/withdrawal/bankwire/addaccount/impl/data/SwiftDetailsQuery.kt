/*
 * Describes the SwiftDetails GraphQL query for Apollo. It takes a SwiftInput and returns whether
 * it is valid, along with the institution data found for it. serializeVariables writes the
 * variables, and the shared responseAdapter parses the reply into Data.
 */
package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.adapter.SwiftDetailsQuery_ResponseAdapter
import com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.adapter.SwiftDetailsQuery_VariablesAdapter
import unnamed.QueryRootType
import unnamed.StringFormatter
import com.pelmemex.direct.data.SwiftDetails
import unnamed.SwiftDetailsQuerySelections
import app.auth.SwiftInput

data class SwiftDetailsQuery(
    val input: SwiftInput,
) : Query<SwiftDetailsQuery.Data> {

    data class Data(
        val swiftDetails: SwiftDetails?,
    ) : Query.Data

    override fun adapter(): ObjectAdapter<Data> {
        return responseAdapter
    }

    override fun id(): String {
        return "a742382c70d5e34cc966982d1a9bdb754ec31edd5636eebb84bfbdf0b2a79d70"
    }

    override fun document(): String {
        // The alias swiftDetails renames the server's SWIFTDetails field to match the Data
        // property, and bicData asks for bic, institutionName, address, city and countryName.
        return "query SwiftDetails(${'$'}input: SwiftInput!) { swiftDetails: SWIFTDetails(input: ${'$'}input) { isValid bicData { bic institutionName address city countryName } } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ): Unit {
        // Hands the writing of the input variable to the generated variables adapter, passing
        // withDefaults through unchanged.
        SwiftDetailsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    override fun name(): String = "SwiftDetails"

    companion object {
        /**
         * A single adapter instance is shared by all calls to adapter().
         */
        val responseAdapter: ObjectAdapter<Data> =
            SwiftDetailsQuery_ResponseAdapter.Data.obj()

        init {
            QueryRootType.type
            StringFormatter.format(SwiftDetailsQuerySelections.root, listOf(), listOf())
        }
    }

}
