/*
 * Holds the answer classes of four legal-checks operations and the selection trees that describe
 * what each operation asks for. Three private helpers build every field: legalField makes a field
 * object-typed as soon as it has sub-selections, while options and requirement add fixed
 * sub-fields on top of it. Each Selections object exposes one root list whose single entry is the
 * legalChecks field. The answer classes mirror those trees, so a field added to one needs its
 * counterpart in the other.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType

// Answers and selections of the Apollo 4 copies of the legal-checks operations
// (feature/verification/impl/data: LegalChecksQuery, LegalChecksReasonQuery, SumsubAuthInfoQuery,
// SubmitSumsubCheckMutation), written from their adapters and documents. The built Apollo 3 copies
// (feature/verification/data) are the ones verification.repository.LegalChecksRepositoryImpl sends.

/** The schema's DocumentType enum, as the Apollo 3 copy holds it. */
typealias DocumentType = app.legal.DocumentType2

typealias LegalCheckRequirementReason = app.legal.LegalCheckRequirementReason

typealias LegalChecksReason = LegalChecksReasonQueryLegalChecks

/**
 * Only requirements may be null; once it is present, both poi and por must be, and only their
 * reasons may be missing.
 */
data class LegalChecksReasonQueryLegalChecks(val requirements: LegalChecksReasonQueryRequirements?)

data class LegalChecksReasonQueryRequirements(val poi: LegalChecksReasonQueryPoi, val por: LegalChecksReasonQueryPor)

data class LegalChecksReasonQueryPoi(val reason: LegalCheckRequirementReason?)

data class LegalChecksReasonQueryPor(val reason: LegalCheckRequirementReason?)

typealias SumsubAuthInfo = SumsubAuthInfoQueryLegalChecks

data class SumsubAuthInfoQueryLegalChecks(val sumsubAuthInfo: SumsubAuthInfoQuerySumsubAuthInfo)

data class SumsubAuthInfoQuerySumsubAuthInfo(val token: String)

typealias LegalChecksMutation = SubmitSumsubCheckMutationLegalChecks

data class SubmitSumsubCheckMutationLegalChecks(
    val submitSumsubDocuments: SubmitSumsubCheckMutationSubmitSumsubDocuments,
)

data class SubmitSumsubCheckMutationSubmitSumsubDocuments(
    val result: com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum,
)

/**
 * A field with no sub-selections is typed as a scalar of the given name, so enum fields such as
 * DocumentType or ResultStatusEnum are leaves too; legalField("token", "String") yields a scalar
 * leaf with an empty selection list.
 */
private fun legalField(name: String, type: String, vararg selections: CompiledSelection): CompiledField =
    CompiledField.Builder(name, if (selections.isEmpty()) ScalarType(type) else ObjectType.Builder(type).build())
        .selections(selections.toList()).build()

private fun options(name: String, type: String): CompiledField =
    legalField(name, type, legalField("enabled", "Boolean"), legalField("documentTypes", "DocumentType"))

/**
 * Every field name becomes a Boolean leaf except "reason", which is typed
 * LegalCheckRequirementReason: requirement("poi", "needToBeUploaded", "reason") gives poi {
 * needToBeUploaded: Boolean, reason: LegalCheckRequirementReason }.
 */
private fun requirement(name: String, vararg fields: String): CompiledField =
    legalField(name, "LegalChecksRequirement", *fields.map { legalField(it, if (it == "reason") "LegalCheckRequirementReason" else "Boolean") }.toTypedArray())

object LegalChecksSelections {
    val root: List<CompiledSelection> = listOf(
        legalField("legalChecks", "LegalChecks",
            legalField("config", "DocumentConfiguration",
                options("manualOptions", "ManualOptions"),
                options("sumsubOptions", "SumsubOptions")),
            legalField("requirements", "LegalChecksRequirements",
                requirement("poi", "needToBeUploaded", "reason"),
                requirement("por", "needToBeUploaded", "reason"),
                legalField("others", "OtherDocumentRequirement", legalField("documentType", "DocumentType"))))
    )
}

object LegalChecksReasonSelections {
    /**
     * Asks for the poi and por reasons only, the shape that LegalChecksReasonQueryRequirements
     * reads.
     */
    val root: List<CompiledSelection> = listOf(
        legalField("legalChecks", "LegalChecks",
            legalField("requirements", "LegalChecksRequirements",
                requirement("poi", "reason"),
                requirement("por", "reason")))
    )
}

object SumsubAuthInfoSelections {
    val root: List<CompiledSelection> = listOf(
        legalField("legalChecks", "LegalChecks",
            legalField("sumsubAuthInfo", "SumsubAuthInfoResponse", legalField("token", "String")))
    )
}

object LegalChecksMutationSelections {
    /**
     * The mutation's root field is typed LegalChecksMutations, not LegalChecks as in the three
     * queries.
     */
    val root: List<CompiledSelection> = listOf(
        legalField("legalChecks", "LegalChecksMutations",
            legalField("submitSumsubDocuments", "SubmitSumsubDocumentsResponse", legalField("result", "ResultStatusEnum")))
    )
}

/** [AdapterErrors.inputInOutputPosition], as the input adapters call it on their reader. */
fun com.apollographql.apollo.api.json.JsonReader.inputInOutputPosition(
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    message: String,
): IllegalStateException = AdapterErrors.inputInOutputPosition(this, customScalarAdapters, message)
