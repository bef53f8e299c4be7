package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType
import com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum

// Results and selections of the Apollo 4 copies of the tax id operations (feature/taxid/impl/data),
// written from their adapters and documents. The built Apollo 3 copies (com.pelmemex.direct
// TaxIdChecksQuery, SubmitTaxIdMutation) are the ones app.tax.TaxIdRepositoryImpl sends.

private fun field(name: String, type: String, vararg selections: CompiledSelection): CompiledField =
    CompiledField.Builder(name, if (selections.isEmpty()) ScalarType(type) else ObjectType.Builder(type).build())
        .selections(selections.toList()).build()

// Same fields, same order as the Apollo 3 copy's.
typealias TaxIdChecksData = com.pelmemex.direct.TaxIdChecksQuery.TaxIdChecks

typealias TaxIdCountryData = com.pelmemex.direct.TaxIdChecksQuery.CollectTaxIdFromCountry

object TaxIdChecksQuerySelections {
    val __root: List<CompiledSelection> = listOf(
        field("taxIdChecks", "TaxIdChecks",
            field("collectTaxIdFromCountries", "TaxIdCountry", field("countryCode", "String"), field("countryType", "String"),
                field("taxIdValidationPattern", "String")),
            field("skipTaxIdReasons", "String"), field("w8BenRequired", "Boolean"))
    )
}

data class LegalChecksData(val submitTaxId: SubmitTaxIdData)

data class SubmitTaxIdData(val result: ResultStatusEnum)

object SubmitTaxIdMutationSelections {
    val __root: List<CompiledSelection> = listOf(
        field("legalChecks", "LegalChecksMutation", field("submitTaxId", "SubmitTaxIdPayload", field("result", "ResultStatusEnum")))
    )
}
