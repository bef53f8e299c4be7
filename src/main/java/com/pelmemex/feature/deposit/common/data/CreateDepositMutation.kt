/*
 * Describes the createDeposit GraphQL mutation for the Apollo client. Each instance carries one
 * PaymentsDepositInput, and the companion supplies the operation id, text and name. When the
 * operation runs, serializeVariables writes the input as the $input variable. adapter() then turns
 * the JSON reply into Data, which holds an optional CreateDeposit with the seven fields the
 * document selects. rootField() gives that selection as a compiled tree rooted at data. The
 * operation's equality rests on input alone, so two instances with equal inputs are
 * interchangeable.
 */
package com.pelmemex.feature.deposit.common.data

import app.graphql.deposit.CreateDepositSelections
import app.payments.DepositOutputType
import app.payments.PaymentsDepositInput
import app.payments.PaymentsOutputStatus
import app.payments.RootMutationType
import app.result.MapHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.deposit.common.data.adapter.CreateDepositMutation_ResponseAdapter
import com.pelmemex.feature.deposit.common.data.adapter.CreateDepositMutation_VariablesAdapter

class CreateDepositMutation(
    val input: PaymentsDepositInput,
) : Mutation<CreateDepositMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Hands the whole operation to the generated variables adapter so it can read input.
     * customScalarAdapters is passed through for any custom scalar inside the input.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        CreateDepositMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so that it reads the reply as a JSON object.
     */
    override fun adapter(): Adapter<CreateDepositMutation.Data> =
        CreateDepositMutation_ResponseAdapter.Data.obj()

    /**
     * Builds the field named data on the mutation root type, with its child selections taken from
     * the generated selections object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        RootMutationType.type,
    ).selections(CreateDepositSelections.INSTANCE.__root).build()

    /**
     * Two operations are equal when their inputs are equal. The identity check only short-cuts
     * comparing an instance with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateDepositMutation) return false
        if (input != other.input) return false
        return true
    }

    /**
     * Hashes input alone, in step with equals, so equal operations always give the same hash.
     */
    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "CreateDepositMutation(input=$input)"

    /**
     * createDeposit is nullable, so a reply whose createDeposit is null still yields a Data
     * object.
     */
    class Data(val createDeposit: CreateDeposit?) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CreateDepositMutation.Data) return false
            if (createDeposit != other.createDeposit) return false
            return true
        }

        /**
         * Kotlin's hashCode on a nullable value returns 0 for null, so a Data with no
         * createDeposit hashes to 0.
         */
        override fun hashCode(): Int = createDeposit.hashCode()

        override fun toString(): String = "Data(createDeposit=$createDeposit)"
    }

    class CreateDeposit(
        val status: PaymentsOutputStatus?,
        val redirectUrl: String?,
        val errorMessage: String?,
        val errorMessageCode: String?,
        val groupTransactionId: String?,
        val fields: MapHolder?,
        val type: DepositOutputType?,
    ) {
        /**
         * status and type are compared by reference and the other five fields with equals. All
         * seven must match for two results to be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CreateDepositMutation.CreateDeposit) return false
            if (status !== other.status) return false
            if (redirectUrl != other.redirectUrl) return false
            if (errorMessage != other.errorMessage) return false
            if (errorMessageCode != other.errorMessageCode) return false
            if (groupTransactionId != other.groupTransactionId) return false
            if (fields != other.fields) return false
            if (type !== other.type) return false
            return true
        }

        /**
         * Folds the seven field hashes in declaration order with the multiplier 31, counting null
         * as 0. For example, with only redirectUrl set to a value hashing to h, the result is h *
         * 31^5, wrapping on Int overflow.
         */
        override fun hashCode(): Int {
            var result = status?.hashCode() ?: 0
            result = 31 * result + (redirectUrl?.hashCode() ?: 0)
            result = 31 * result + (errorMessage?.hashCode() ?: 0)
            result = 31 * result + (errorMessageCode?.hashCode() ?: 0)
            result = 31 * result + (groupTransactionId?.hashCode() ?: 0)
            result = 31 * result + (fields?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "CreateDeposit(status=$status, redirectUrl=$redirectUrl, errorMessage=$errorMessage, " +
                    "errorMessageCode=$errorMessageCode, groupTransactionId=$groupTransactionId, fields=$fields, " +
                    "type=$type)"
    }

    companion object {
        const val OPERATION_ID: String =
            "ab26b0293cc42d147469bd99c6265108d6a0d8f7fe672bd637560755cc99604c"

        /**
         * The escaped dollar signs stop Kotlin from treating $input as string interpolation. The
         * selected fields are the seven that CreateDeposit holds.
         */
        val OPERATION_DOCUMENT: String =
            "mutation createDeposit(\$input: PaymentsDepositInput!) { createDeposit(input: \$input) { status redirectUrl errorMessage errorMessageCode groupTransactionId fields type } }"

        /**
         * Matches the operation name written inside OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "createDeposit"
    }
}
