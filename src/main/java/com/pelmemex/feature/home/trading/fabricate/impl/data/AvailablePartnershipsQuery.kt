/*
 * Describes, for Apollo, the GraphQL query that fetches the partnerships available for an optional
 * input. The variables adapter writes the input next to the document text, and the shared
 * responseAdapter reads the reply into Data. Equality, hashing and toString depend only on input,
 * so two queries built from equal inputs count as the same operation.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.home.trading.fabricate.impl.data.adapter.AvailablePartnershipsQuery_ResponseAdapter
import com.pelmemex.feature.home.trading.fabricate.impl.data.adapter.AvailablePartnershipsQuery_VariablesAdapter
import unnamed.AvailablePartnership
import unnamed.AvailablePartnershipsOperation
import unnamed.AvailablePartnershipsVariables
import unnamed.StringFormatter

class AvailablePartnershipsQuery(
    val input: AvailablePartnershipsVariables,
) : Query<AvailablePartnershipsQuery.Data> {

    override fun adapter(): ObjectAdapter<Data> = responseAdapter

    override fun rootField(): CompiledField = StringFormatter.create(AvailablePartnershipsOperation, emptyList(), emptyList())

    /**
     * A fixed operation identifier returned to Apollo together with the document text below, so
     * the two must stay paired.
     */
    override fun id(): String =
        "b54f645ae6f7e934bc5e5800c6a3998e2320ba4c4ef03ac8d53161af7937cd93"

    override fun document(): String =
        "query AvailablePartnerships(\$input: AvailablePartnershipsInput) { availablePartnerships(input: \$input) { partnership name default } }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        AvailablePartnershipsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailablePartnershipsQuery) return false
        // Only input is compared, because it is the only state the class holds.
        return input == other.input
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun name(): String {
        return "AvailablePartnerships"
    }

    override fun toString(): String {
        return "AvailablePartnershipsQuery(" +
            "input=$input" +
            ")"
    }

    data class Data(
        val availablePartnerships: List<AvailablePartnership?>?
    ) : Query.Data {
        /**
         * Null entries are dropped, but a null list stays null, so callers can still tell a
         * missing field from an empty one.
         */
        fun availablePartnershipsFilterNotNull(): List<AvailablePartnership>? {
            return this.availablePartnerships?.filterNotNull()
        }
    }

    companion object {
        /**
         * The adapter is built once with the companion and shared by every instance through
         * adapter().
         */
        val responseAdapter: ObjectAdapter<Data> = AvailablePartnershipsQuery_ResponseAdapter.Data.obj()

        init {
            StringFormatter.create(AvailablePartnershipsOperation, emptyList(), emptyList())
        }
    }
}
