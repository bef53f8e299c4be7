/*
 * Describes the IBANDetails GraphQL query to the Apollo client: its text, id and name, how its one
 * input variable is written, and the classes the reply is decoded into. Apollo sends input through
 * serializeVariables, then reads the reply through adapter() into IbanDetailsResponse.
 */
package com.pelmemex.direct

import app.auth.IbanInput
import app.auth.RootQueryType
import app.graphql.queries2.IbanDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.IBANDetailsQuery_ResponseAdapter
import com.pelmemex.direct.adapter.IBANDetailsQuery_VariablesAdapter

/**
 * Checks an IBAN and returns its bank, SEPA and validation details; the selections are
 * IbanDetailsQuery's in app.graphql.queries2.
 */
data class IBANDetailsQuery(
    val input: IbanInput,
) : Query<IBANDetailsQuery.IbanDetailsResponse> {
    companion object {
        /**
         * The alias ibanDetails on IBANDetails is why the reply field, and IbanDetailsResponse's
         * property, are lowercase; fields named here must also match what the response adapter
         * reads, or a field is requested but never decoded, or decoded but never sent.
         */
        const val OPERATION_DOCUMENT: String =
            "query IBANDetails(\$input: IbanInput!) { ibanDetails: IBANDetails(input: \$input) { isValid bankData { bic branch bank address city state zip phone fax www email country countryIso account bankCode branchCode } sepaData { isSepaCreditTransfer isSepaDirectDebit isSepaSddCore isSepaB2b isSepaCardClearing } validationData { validCheckDigit validCharacters validAccountDigit validCountry validStructure validLength } } }"

        // SHA-256 of OPERATION_DOCUMENT.
        const val OPERATION_ID: String =
            "34303aeb87e27f8f1c4f8f4f6c49f2047a01d3626e485ccb8ad93e594f577031"

        /**
         * Must equal the operation name written in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "IBANDetails"
    }

    /**
     * Per GraphQL, a nullable field comes back null when it cannot be resolved, so ibanDetails may
     * be null even on a reply that arrives.
     */
    data class IbanDetailsResponse(
        val ibanDetails: IbanDetailsValue?,
    ) : Query.Data

    /**
     * Every part is nullable, so a reply may carry isValid without bankData or the other groups.
     */
    data class IbanDetailsValue(
        val isValid: Boolean?,
        val bankData: BankDataValue?,
        val sepaData: SepaDataValue?,
        val validationData: ValidationDataValue?,
    )

    /**
     * Strings as the server sends them; nothing here parses or checks them.
     */
    data class BankDataValue(
        val bic: String?,
        val branch: String?,
        val bank: String?,
        val address: String?,
        val city: String?,
        val state: String?,
        val zip: String?,
        val phone: String?,
        val fax: String?,
        val www: String?,
        val email: String?,
        val country: String?,
        val countryIso: String?,
        val account: String?,
        val bankCode: String?,
        val branchCode: String?,
    )

    data class SepaDataValue(
        val isSepaCreditTransfer: Boolean?,
        val isSepaDirectDebit: Boolean?,
        val isSepaSddCore: Boolean?,
        val isSepaB2b: Boolean?,
        val isSepaCardClearing: Boolean?,
    )

    /**
     * One Boolean per check selected under validationData, in the same order as the document.
     */
    data class ValidationDataValue(
        val validCheckDigit: Boolean?,
        val validCharacters: Boolean?,
        val validAccountDigit: Boolean?,
        val validCountry: Boolean?,
        val validStructure: Boolean?,
        val validLength: Boolean?,
    )

    /**
     * obj() wraps the field adapter so it reads a JSON object into IbanDetailsResponse.
     */
    override fun adapter(): Adapter<IbanDetailsResponse> = IBANDetailsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The id stands for the document when queries are persisted, so it must be recomputed whenever
     * OPERATION_DOCUMENT changes.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The root is named data and typed as RootQueryType, since GraphQL replies carry results under
     * the data key.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
        .selections(IbanDetailsQuery.INSTANCE.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The variables adapter writes input; the document declares $input as IbanInput!, so it
        // must always be present.
        IBANDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
}
