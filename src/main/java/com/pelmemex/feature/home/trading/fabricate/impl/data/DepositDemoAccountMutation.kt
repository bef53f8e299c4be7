/*
 * Describes, for Apollo, the GraphQL mutation that tops up a demo account. Its input is required
 * and is written out by the variables adapter. The shared responseAdapter reads the reply's result
 * and message into Data. Equality, hashing and toString depend only on input, so two mutations
 * built from equal inputs count as the same operation.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.home.trading.fabricate.impl.data.adapter.DepositDemoAccountMutation_ResponseAdapter
import com.pelmemex.feature.home.trading.fabricate.impl.data.adapter.DepositDemoAccountMutation_VariablesAdapter
import unnamed.DepositDemoAccountOperation
import unnamed.DepositDemoAccountVariables
import unnamed.StringFormatter
import unnamed.TopUpDemoAccountResult

class DepositDemoAccountMutation(
    val input: DepositDemoAccountVariables,
) : Mutation<DepositDemoAccountMutation.Data> {

    override fun adapter(): ObjectAdapter<Data> = responseAdapter

    /**
     * Unlike the call in the companion's init block, this one passes "Mutation" as an extra
     * argument.
     */
    override fun rootField(): CompiledField = StringFormatter.create(DepositDemoAccountOperation, emptyList(), emptyList(), "Mutation")

    /**
     * A fixed operation identifier returned to Apollo together with the document text below, so
     * the two must stay paired.
     */
    override fun id(): String =
        "ac604b733435d8e27e03f969294bcf507f070b33baf5d15218ba3f673e10faea"

    override fun document(): String =
        "mutation DepositDemoAccount(\$input: AccountTopUpInput!) { topUpDemoAccount(input: \$input) { result message } }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        DepositDemoAccountMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositDemoAccountMutation) return false
        return input == other.input
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun name(): String {
        return "DepositDemoAccount"
    }

    override fun toString(): String {
        return "DepositDemoAccountMutation(" +
            "input=$input" +
            ")"
    }

    /**
     * topUpDemoAccount is nullable, so a reply without that field still parses, into Data with a
     * null result.
     */
    data class Data(
        val topUpDemoAccount: TopUpDemoAccountResult?
    ) : Mutation.Data

    companion object {
        /**
         * The adapter is built once with the companion and shared by every instance through
         * adapter().
         */
        val responseAdapter: ObjectAdapter<Data> = DepositDemoAccountMutation_ResponseAdapter.Data.obj()

        init {
            StringFormatter.create(DepositDemoAccountOperation, emptyList(), emptyList())
        }
    }
}
