/*
 * Defines an Apollo GraphQL mutation with no variables that accepts the Spanish acknowledgement;
 * the true input is written literally into the operation document. Apollo gets the operation
 * identity from id, document and name, writes variables through serializeVariables, which writes
 * nothing here, and parses the response with ADAPTER into Data.
 */
package com.pelmemex.feature.survey.spanishdisclaimer.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.survey.spanishdisclaimer.impl.data.adapter.AcceptRegulatoryDisclaimersMutation_ResponseAdapter
import unnamed.AcceptRegulatoryDisclaimersField
import unnamed.AcceptRegulatoryDisclaimersValue
import unnamed.StringFormatter

class AcceptRegulatoryDisclaimersMutation : Mutation<AcceptRegulatoryDisclaimersMutation.Data> {
    companion object {
        /**
         * Returned by id() as this operation's identifier, alongside the full document text.
         */
        const val OPERATION_ID: String =
                "0db113674a7dc692066459be545a973eb7972206498c657edbaa15dfbc1134c6"

        val OPERATION_DOCUMENT: String = "mutation acceptRegulatoryDisclaimers { acceptRegulatoryDisclaimers(input: { signedAcknowledgementForSpanish: true } ) { signedAcknowledgementForSpanish { accepted } } }"

        const val OPERATION_NAME: String = "acceptRegulatoryDisclaimers"

        @JvmField
        val ADAPTER: ObjectAdapter<Data> = AcceptRegulatoryDisclaimersMutation_ResponseAdapter.Data.obj()
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the document declares no variables, so nothing is written whatever
     * withDefaultValues is.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun adapter(): ObjectAdapter<Data> = ADAPTER

    override fun rootField(): CompiledField =
        StringFormatter.buildField(AcceptRegulatoryDisclaimersField.root, emptyList(), emptyList(), rootType = "Mutation")

    /**
     * Instances hold no fields, so any two instances of this class are equal and share the class's
     * hash code.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val acceptRegulatoryDisclaimers: AcceptRegulatoryDisclaimersValue?
    ) : Mutation.Data
}
