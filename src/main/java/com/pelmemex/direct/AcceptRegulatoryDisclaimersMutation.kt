/*
 * Describes a GraphQL mutation with no variables that accepts regulatory disclaimers by sending
 * signedAcknowledgementForSpanish set to true, then reads back whether it was accepted. The
 * response adapter turns the JSON reply into Data, whose nested classes match the document's
 * selection set.
 */
package com.pelmemex.direct

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.AcceptRegulatoryDisclaimersMutation_ResponseAdapter
import app.auth.RootMutationType
import app.graphql.queries2.AcceptRegulatoryDisclaimersMutation2

class AcceptRegulatoryDisclaimersMutation : Mutation<AcceptRegulatoryDisclaimersMutation.Data> {

    override fun adapter(): Adapter<Data> = AcceptRegulatoryDisclaimersMutation_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Instances hold no state, so any two of this class compare equal, and hashCode returns one
     * class-wide value to stay consistent with that.
     */
    override fun equals(other: Any?) = javaClass == other?.javaClass

    override fun hashCode(): Int = AcceptRegulatoryDisclaimersMutation::class.hashCode()

    override fun id(): String = "0db113674a7dc692066459be545a973eb7972206498c657edbaa15dfbc1134c6"

    override fun name(): String = "acceptRegulatoryDisclaimers"

    override fun rootField(): CompiledField = CompiledField
            .Builder("data", RootMutationType.type)
            .selections(AcceptRegulatoryDisclaimersMutation2.INSTANCE.__root)
            .build()

    /**
     * Writes nothing because the input is written inline in OPERATION_DOCUMENT instead of being
     * passed as a variable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    data class AcceptRegulatoryDisclaimers(
            val signedAcknowledgementForSpanish: SignedAcknowledgementForSpanish?
    )

    data class Data(
            val acceptRegulatoryDisclaimers: AcceptRegulatoryDisclaimers?
    ) : Mutation.Data

    data class SignedAcknowledgementForSpanish(
            val accepted: Boolean,
    )

    companion object Companion {

        /**
         * Built by concatenation on each access, with the spaces between the pieces keeping the
         * tokens apart.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation acceptRegulatoryDisclaimers { " +
                    "acceptRegulatoryDisclaimers(input: { signedAcknowledgementForSpanish: true } ) { " +
                    "signedAcknowledgementForSpanish { " +
                    "accepted } } }"
    }
}
