/*
 * Models each retest question as one generic RetestQuestion shape and builds the compiled
 * selection trees for the fields query and the submit mutation. The private field helper picks the
 * type. A field with no child selections becomes a scalar, and any other becomes an object whose
 * children are its selections. The question helper builds the same eight-child subtree for every
 * question name, so the five questions in the fields schema differ only in their name.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType

// Results and selections of the Apollo 4 copies of the appropriateness retest's fields and submit
// operations (feature/survey/mivifen/impl/data/model), written from their adapters and documents.
// The built Apollo 3 copies (mivifen/data/model) are the ones MiviFenViewModel's repository sends.

private fun field(name: String, type: String, vararg selections: CompiledSelection): CompiledField =
    CompiledField.Builder(name, if (selections.isEmpty()) ScalarType(type) else ObjectType.Builder(type).build())
        .selections(selections.toList()).build()

/** A registration field's type as this copy's adapter reads it (13 kinds; the Apollo 3 enum holds 5). */
enum class RegistrationFieldType(val rawValue: String) {
    // Each rawValue equals its constant's name, so looking a value up by rawValue or by name finds
    // the same entry.
    countryList("countryList"),
    hidden("hidden"),
    undefined("undefined"),
    select("select"),
    searchableMultiSelect("searchableMultiSelect"),
    multiSelect("multiSelect"),
    date("date"),
    list("list"),
    W9Ben("W9Ben"),
    input("input"),
    phone("phone"),
    radio("radio"),
    checkbox("checkbox"),
    UNKNOWN__("UNKNOWN__"),
}

/** One retest question; each question of the answer has this shape. */
data class RetestQuestion<O, M>(
    val description: String?,
    val enabled: Boolean?,
    val fieldType: RegistrationFieldType?,
    val mandatory: Boolean?,
    val options: List<O?>?,
    val mandatoryAppropriateness: Boolean?,
    val mandatoryIf: List<M?>?,
    val readOnly: Boolean?,
)

/**
 * key is the only non-null property in these retest models; the options subtree selects key and
 * description.
 */
data class RetestOption(val key: String, val description: String?)

/**
 * Filled from the mandatoryIf subtree, which selects the field and option strings, both nullable.
 */
data class RetestCondition(val field: String?, val option: String?)

/**
 * All five Option and all five MandatoryIf aliases name the same two classes, so one question's
 * options can be assigned to another's.
 */
typealias Option = RetestOption
typealias Option1 = RetestOption
typealias Option2 = RetestOption
typealias Option3 = RetestOption
typealias Option4 = RetestOption
typealias MandatoryIf = RetestCondition
typealias MandatoryIf1 = RetestCondition
typealias MandatoryIf2 = RetestCondition
typealias MandatoryIf3 = RetestCondition
typealias MandatoryIf4 = RetestCondition
/**
 * Every question alias therefore resolves to the single type RetestQuestion<RetestOption,
 * RetestCondition>.
 */
typealias TradeQuestion1 = RetestQuestion<Option, MandatoryIf>
typealias KnowledgeQuestion2 = RetestQuestion<Option1, MandatoryIf1>
typealias KnowledgeQuestion5 = RetestQuestion<Option2, MandatoryIf2>
typealias KnowledgeQuestion6 = RetestQuestion<Option3, MandatoryIf3>
typealias RiskQuestion1 = RetestQuestion<Option4, MandatoryIf4>

/**
 * Each question is nullable, and the property names match the five names passed to question() in
 * the schema below.
 */
data class AppropriatenessRetestingFields(
    val tradeQuestion1: TradeQuestion1?,
    val knowledgeQuestion2: KnowledgeQuestion2?,
    val knowledgeQuestion5: KnowledgeQuestion5?,
    val knowledgeQuestion6: KnowledgeQuestion6?,
    val riskQuestion1: RiskQuestion1?,
)

typealias AppropriatenessRetestingFieldsResult = AppropriatenessRetestingFields

/**
 * Example: question("riskQuestion1") gives a RegistrationField object named riskQuestion1. Its
 * options child is an object with key and description scalars. Its fieldType child has no
 * children, so it is built as a scalar of type RegistrationFieldType.
 */
private fun question(name: String): CompiledField = field(name, "RegistrationField",
    field("description", "String"), field("enabled", "Boolean"), field("fieldType", "RegistrationFieldType"),
    field("mandatory", "Boolean"), field("options", "RegistrationFieldOption", field("key", "String"), field("description", "String")),
    field("mandatoryAppropriateness", "Boolean"), field("mandatoryIf", "MandatoryIf", field("field", "String"), field("option", "String")),
    field("readOnly", "Boolean"))

/**
 * The schema has one root selection, appropriatenessRetestingFields, an object whose five children
 * are the question subtrees.
 */
val AppropriatenessRetestingFieldsSchema: List<CompiledSelection> = listOf(
    field("appropriatenessRetestingFields", "AppropriatenessRetestingFields",
        question("tradeQuestion1"), question("knowledgeQuestion2"), question("knowledgeQuestion5"),
        question("knowledgeQuestion6"), question("riskQuestion1"))
)

data class SubmitAppropriatenessRetestingResult(val result: graphql.schema.ResultStatus)

/**
 * result has no children, so field() builds ResultStatusEnum as a scalar.
 */
val SubmitAppropriatenessRetestingSchema: List<CompiledSelection> = listOf(
    field("submitAppropriatenessRetesting", "SubmitAppropriatenessRetestingPayload", field("result", "ResultStatusEnum"))
)
