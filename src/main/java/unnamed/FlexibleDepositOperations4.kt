package unnamed

import app.payments.DepositOutputType
import app.payments.PaymentsOutputStatus
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType

// Result and selections of the flexible deposit's Apollo 4 createDeposit mutation
// (feature/deposit/flexible/common/impl/data), written from its adapters and document: the built
// Apollo 3 copy (feature/deposit/common/data) selects the same fields less submitForm.

private fun field(name: String, type: String, vararg selections: CompiledSelection): CompiledField =
    CompiledField.Builder(name, if (selections.isEmpty()) ScalarType(type) else ObjectType.Builder(type).build())
        .selections(selections.toList()).build()

/** The deposit's free-form "fields" (a JSON object, as JsonAdapter reads it). */
typealias Fields = Any

/** A required field that the answer lacks fails with its name. */
typealias FieldAssertions = FieldErrors

data class CreateDepositResult(
    val status: PaymentsOutputStatus?,
    val redirectUrl: String?,
    val errorMessage: String?,
    val errorMessageCode: String?,
    val groupTransactionId: String?,
    val fields: Fields?,
    val type: DepositOutputType?,
    val submitForm: SubmitFormResult?,
)

/** The form that completes the deposit: its method and key/value parameters. */
data class SubmitFormResult(val method: String, val parameters: List<FormParameter>)

data class FormParameter(val key: String, val value: String)

object CreateDepositMutationSelections {
    val root: List<CompiledSelection> = listOf(
        field("createDeposit", "PaymentsDepositOutput",
            field("status", "PaymentsOutputStatus"), field("redirectUrl", "String"), field("errorMessage", "String"),
            field("errorMessageCode", "String"), field("groupTransactionId", "String"), field("fields", "Json"),
            field("type", "DepositOutputType"),
            field("submitForm", "SubmitForm", field("method", "String"), field("parameters", "SubmitFormParameter", field("key", "String"), field("value", "String"))),
        ),
    )
}

// The legacy deposit form's Apollo 4 payment accounts query (feature/deposit/legacy/depositform/impl/data): the same
// answer as the built ProfilePaymentAccounts query's, less the account's currency.
typealias PaymentAccountNode = com.pelmemex.feature.profile.data.ProfilePaymentAccountsQuery.PaymentAccount

object PaymentAccountsSelections {
    val SELECTIONS: List<CompiledSelection> = listOf(
        field("viewer", "Viewer", field("profile", "Profile", field("paymentAccounts", "PaymentAccount",
            *listOf("id", "reference", "paymentProvider", "status", "expiryDate", "created")
                .map { field(it, "String") }.toTypedArray(),
            field("fields", "PaymentAccountField", field("key", "String"), field("value", "String")))))
    )
}
