/*
 * Describes one Apollo GraphQL query that sends a SwiftInput as the $input variable and reads back
 * a validity flag plus the matched bank's details. Apollo takes document(), id() and name() from
 * the companion constants to send it. It writes the variables through
 * SwiftDetailsQuery_VariablesAdapter and turns the answer into Data2 through the response adapter.
 */
package com.pelmemex.direct

import app.auth.RootQueryType
import app.auth.SwiftInput
import app.graphql.queries2.SwiftDetailsRoot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.SwiftDetailsQuery_ResponseAdapter
import com.pelmemex.direct.adapter.SwiftDetailsQuery_VariablesAdapter

/**
 * Checks a SWIFT/BIC number and returns the bank behind it; the selections are SwiftDetailsRoot's.
 */
data class SwiftDetailsQuery(
    val input: SwiftInput,
) : Query<SwiftDetailsQuery.Data2> {
    companion object {
        /**
         * The alias swiftDetails sets the JSON key the response carries, which is why Data2's
         * property is swiftDetails while the schema field is SWIFTDetails.
         */
        const val OPERATION_DOCUMENT: String =
            "query SwiftDetails(\$input: SwiftInput!) { swiftDetails: SWIFTDetails(input: \$input) { isValid bicData { bic institutionName address city countryName } } }"

        // SHA-256 of OPERATION_DOCUMENT.
        const val OPERATION_ID: String =
            "a742382c70d5e34cc966982d1a9bdb754ec31edd5636eebb84bfbdf0b2a79d70"

        const val OPERATION_NAME: String = "SwiftDetails"
    }

    data class Data2(
        val swiftDetails: SwiftDetails2?,
    ) : Query.Data

    data class SwiftDetails2(
        val isValid: Boolean?,
        val bicData: BicInfo?,
    )

    data class BicInfo(
        val bic: String?,
        val institutionName: String?,
        val address: String?,
        val city: String?,
        val countryName: String?,
    )

    override fun adapter(): Adapter<Data2> = SwiftDetailsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * rootField pairs the root query type with SwiftDetailsRoot's selections, which Apollo uses
     * when reading this answer into or out of its normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
        .selections(SwiftDetailsRoot.instance.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        SwiftDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
}
