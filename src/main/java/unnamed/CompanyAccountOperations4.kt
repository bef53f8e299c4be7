package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType

// The answer and selections of the Apollo 4 copy of the company account details query
// (feature/company_account/impl/data), written from its adapter and document. The built Apollo 3 copy
// (feature/payment_providers/data) is the one PaymentProvidersRepositoryImpl sends.

private fun field(name: String, type: String, vararg selections: CompiledSelection): CompiledField =
    CompiledField.Builder(name, if (selections.isEmpty()) ScalarType(type) else ObjectType.Builder(type).build())
        .selections(selections.toList()).build()

/** The input holds no optional field: the Apollo 3 copy's class serves both. */
typealias CompanyAccountDetailsInput = app.payments.graphql.CompanyAccountDetailsInput

data class CompanyAccountInfo(val name: String?, val currency: String?, val details: List<AccountDetailEntry?>?)

// Same fields, same order as the Apollo 3 copy's.
typealias AccountDetailEntry = com.pelmemex.feature.payment_providers.data.CompanyAccountDetailsQuery.AccountDetailEntry

object CompanyAccountDetailsSchema {
    val type: List<CompiledSelection> = listOf(
        field("companyAccountDetails", "CompanyAccountDetail", field("name", "String"), field("currency", "String"),
            field("details", "CompanyAccountDetailEntry", field("key", "String"), field("value", "String")))
    )
}

/** The schema's query root type. */
object SchemaRoot {
    val instance: ObjectType = ObjectType.Builder("Query").build()
}
