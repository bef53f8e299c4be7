/*
 * Describes the CurrencyExchangeRate GraphQL query for the Apollo client, built around one
 * ExchangeRatesInput. serializeVariables sends that input as $input, and adapter() reads the reply
 * into Data, whose single nullable Double is the rate. The companion holds the operation id, text
 * and name, and rootField() gives the selection under the query root type. Equality and hashing
 * follow input only.
 */
package com.pelmemex.feature.deposit.common.data

import app.graphql.deposit.CurrencyExchangeRateSelections
import app.payments.ExchangeRatesInput
import app.payments.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.deposit.common.data.adapter.CurrencyExchangeRateQuery_ResponseAdapter
import com.pelmemex.feature.deposit.common.data.adapter.CurrencyExchangeRateQuery_VariablesAdapter

class CurrencyExchangeRateQuery(
    val input: ExchangeRatesInput,
) : Query<CurrencyExchangeRateQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Passes this operation to the generated variables adapter, which reads input from it and
     * writes it to the JSON writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        CurrencyExchangeRateQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so that the reply is read as a JSON object.
     */
    override fun adapter(): Adapter<CurrencyExchangeRateQuery.Data> =
        CurrencyExchangeRateQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        RootQueryType.type,
    ).selections(CurrencyExchangeRateSelections.INSTANCE.__root).build()

    /**
     * Equal inputs make equal queries, which keeps equals in step with the input-only hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyExchangeRateQuery) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "CurrencyExchangeRateQuery(input=$input)"

    /**
     * The rate is nullable, so a reply that carries no value still produces a Data object with a
     * null rate.
     */
    class Data(val currencyExchangeRate: Double?) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrencyExchangeRateQuery.Data) return false
            if (currencyExchangeRate != other.currencyExchangeRate) return false
            return true
        }

        /**
         * A null rate hashes to 0 through Kotlin's nullable hashCode. Any other rate uses the
         * Double's own hash.
         */
        override fun hashCode(): Int = currencyExchangeRate.hashCode()

        override fun toString(): String = "Data(currencyExchangeRate=$currencyExchangeRate)"
    }

    companion object {
        const val OPERATION_ID: String =
            "b700c2434bd71e23a2717ec8a34135ccc5a21c0fc0b4ac5be4b57f4d72df2983"

        /**
         * currencyExchangeRate is a scalar, so it has no sub-selection. Its value is read straight
         * into Data.
         */
        val OPERATION_DOCUMENT: String =
            "query CurrencyExchangeRate(\$input: ExchangeRatesInput!) { currencyExchangeRate(input: \$input) }"

        /**
         * Matches the operation name written inside OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "CurrencyExchangeRate"
    }
}
