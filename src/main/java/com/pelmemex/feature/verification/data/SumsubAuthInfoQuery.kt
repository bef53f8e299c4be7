/*
 * Wraps a GraphQL query for Apollo that asks legalChecks.sumsubAuthInfo for a token and holds no
 * state of its own. With no variables to send, the reply is parsed through the response adapter
 * into Data, and every instance counts as equal to every other.
 */
package com.pelmemex.feature.verification.data

import app.legal.RootQueryType
import app.legal.query.SumsubAuthInfoQuery2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.verification.data.adapter.SumsubAuthInfoQuery_ResponseAdapter

class SumsubAuthInfoQuery : Query<SumsubAuthInfoQuery.Data> {
    override fun id(): String = "970c37adcba4ea2a67967f73e079de8e5f5625cb6ef10fc97cd4308752c8ccc9"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "SumsubAuthInfo"

    /**
     * Left empty because the document declares no variables; the field's input argument is written
     * inline as an empty object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = SumsubAuthInfoQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type).selections(SumsubAuthInfoQuery2.INSTANCE.__root).build()

    /**
     * With no state to compare, equality checks only the class; hashCode uses the class too, so
     * equal instances share one hash.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == SumsubAuthInfoQuery::class

    override fun hashCode(): Int = SumsubAuthInfoQuery::class.hashCode()

    data class Data(
        val legalChecks: LegalChecks?
    ) : Query.Data

    data class LegalChecks(
        val sumsubAuthInfo: SumsubAuthInfo
    )

    /**
     * token is non-null, so once sumsubAuthInfo is present in the reply it must carry a token.
     */
    data class SumsubAuthInfo(
        val token: String
    )

    companion object OperationDocument {
        /**
         * The raw GraphQL document, as a String.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SumsubAuthInfo { legalChecks { sumsubAuthInfo(input: {  } ) { token } } }"
    }
}
