/*
 * Describes one GraphQL query for the Apollo Kotlin runtime and the typed shape of its reply. The
 * runtime takes the query text, operation id and name from the companion constants and writes no
 * variables. It parses the JSON reply through the generated response adapter into Data, which
 * nests RegistrationFields, then Fields, then one class per survey field. Each of the 46 field
 * classes carries a description, nullable flags and a list of conditions, and 29 of them also
 * carry a list of options. The numbered MandatoryIf and Option classes all have the same two
 * properties, but each is a separate type used by exactly one field.
 */
package com.pelmemex.feature.survey.registration.data.model

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.survey.registration.data.model.adapter.RegistrationFieldsQuery_ResponseAdapter
import com.pelmemex.feature.survey.registration.data.model.selections.RegistrationFieldsQuerySelections
import com.pelmemex.feature.survey.registration.data.model.type.RootQuery

/**
 * The registration survey's fields with their options and conditions. Has no variables, so every
 * instance describes the same request and compares equal.
 */
class RegistrationFieldsQuery : Query<RegistrationFieldsQuery.Data> {
    /**
     * Returns the fixed id from the companion object. Apollo can send this id with a request, and
     * with persisted queries it can send the id in place of the document text, so the id has to
     * keep naming the same text as OPERATION_DOCUMENT.
     */
    override fun id(): String = OPERATION_ID

    /**
     * The full query text sent when the server runs the document itself. Its field list has to
     * match both the selections used by rootField and the data classes below, because all three
     * describe one reply.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The operation name as it appears after the query keyword in OPERATION_DOCUMENT; the two have
     * to agree.
     */
    override fun name(): String = OPERATION_NAME

    /**
     * Writes nothing because the document declares no variables. The same fact lets equals and
     * hashCode ignore instance state. Adding a variable to the query means it has to be written
     * here as well.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * obj() wraps the generated Data adapter so that it reads and writes Data as a JSON object.
     * Parsing a reply goes through this adapter, which builds the nested data classes below.
     */
    override fun adapter(): Adapter<Data> = RegistrationFieldsQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the compiled selection tree, rooted at a field named data of the RootQuery type, with
     * its children taken from the generated selections object. Apollo can walk this tree, for
     * instance when it normalizes a reply into its cache, so the tree has to list the same fields
     * as the document text.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = RootQuery.type,
    )
        .selections(selections = RegistrationFieldsQuerySelections.__root)
        .build()

    /**
     * Equality rests on the runtime class alone. With no variables there is no state to compare,
     * so any two instances are equal. The class is final, so only another RegistrationFieldsQuery
     * can match; null or any other type gives false.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    /**
     * Hashes the class object, so every instance gets the same hash code, in line with equals
     * above. Any instance can therefore replace another as a key in a map or set.
     */
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Root of the parsed reply. registrationFields is nullable, so when the server returns null
     * for it the result is Data(null), and callers have to check it before they reach any survey
     * field.
     */
    data class Data(
        val registrationFields: RegistrationFields?
    ) : Query.Data

    /**
     * A choice field, whose options list holds the choices the server sends for it. options,
     * mandatoryIf and the entries of both lists are all nullable, so a null list, an empty list
     * and a list with null items are three cases a caller has to tell apart. Each Boolean flag is
     * nullable too, so null is a third state beside true and false.
     */
    data class AnnualIncome(
        val description: String?,
        val options: List<Option7?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf18?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    /**
     * Uses Option10 and MandatoryIf22. It is the 23rd field in Fields and the 11th field with
     * options, and both suffixes count from zero, with the first type of each kind left
     * unnumbered.
     */
    data class AnticipatedDeposit(
        val description: String?,
        val options: List<Option10?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf22?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    /**
     * Has no options list. Like every field without one, the document asks only for the
     * description, the four flags and mandatoryIf, so the class has six properties instead of
     * seven.
     */
    data class AwareAboutRisk(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf36?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class BecomeProTrader(
        val description: String?,
        val options: List<Option25?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf42?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class BecomeRetailAcknowledgment(
        val description: String?,
        val options: List<Option26?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf43?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    /**
     * Like every field class here, it holds no entered value of the field, only the field's
     * description, flags and conditions. The reply describes fields, not answers.
     */
    data class BirthDate(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf6?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class City(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf4?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class EducationLevel(
        val description: String?,
        val options: List<Option4?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf15?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class EmploymentPosition(
        val description: String?,
        val options: List<Option1?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf11?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    /**
     * The first field in the document that has options, which is why it uses the unnumbered
     * Option. Its conditions use MandatoryIf10 because the ten fields before it, from firstName
     * through nationalityOther, have no options.
     */
    data class EmploymentStatus(
        val description: String?,
        val options: List<Option?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf10?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    /**
     * Holds one property per survey field, in the same order that the document asks for them. Each
     * property is nullable, so a field the server returns as null arrives here as null. A field's
     * position also fixes its condition type: the field at zero-based position N uses
     * MandatoryIfN, and the field at position 0 uses the unnumbered MandatoryIf. For example,
     * fundsOriginCountry sits at position 12 and uses MandatoryIf12.
     */
    data class Fields(
        val firstName: FirstName?,
        val lastName: LastName?,
        val street: Street?,
        val postcode: Postcode?,
        val city: City?,
        val streetName: StreetName?,
        val birthDate: BirthDate?,
        val phone: Phone?,
        val nationality: Nationality?,
        val nationalityOther: NationalityOther?,
        val employmentStatus: EmploymentStatus?,
        val employmentPosition: EmploymentPosition?,
        val fundsOriginCountry: FundsOriginCountry?,
        val industry: Industry?,
        val industryOther: IndustryOther?,
        val educationLevel: EducationLevel?,
        val potentialInsiders: PotentialInsiders?,
        val netWorth: NetWorth?,
        val annualIncome: AnnualIncome?,
        val sourceIncome: SourceIncome?,
        val sourceIncomeOther: SourceIncomeOther?,
        val joinReason: JoinReason?,
        val anticipatedDeposit: AnticipatedDeposit?,
        val usTaxPayer: UsTaxPayer?,
        val taxCode: TaxCode?,
        val tradeQuestion1: TradeQuestion1?,
        val fxCfdHasTradingExperience: FxCfdHasTradingExperience?,
        val fxCfdYearsExperience: FxCfdYearsExperience?,
        val fxCfdTradesLastYear: FxCfdTradesLastYear?,
        val knowledgeMap: KnowledgeMap?,
        val knowledgeQuestion1: KnowledgeQuestion1?,
        val knowledgeQuestion2: KnowledgeQuestion2?,
        val knowledgeQuestion3: KnowledgeQuestion3?,
        val knowledgeQuestion5: KnowledgeQuestion5?,
        val knowledgeQuestion6: KnowledgeQuestion6?,
        val newsSubscription: NewsSubscription?,
        val awareAboutRisk: AwareAboutRisk?,
        val termsConditions: TermsConditions?,
        val riskQuestion1: RiskQuestion1?,
        val moreThanOneNationality: MoreThanOneNationality?,
        val w9BenForm: W9BenForm?,
        val fxCfdSimpleStatement: FxCfdSimpleStatement?,
        val becomeProTrader: BecomeProTrader?,
        val becomeRetailAcknowledgment: BecomeRetailAcknowledgment?,
        val scbKnowledgeQuestion1: ScbKnowledgeQuestion1?,
        val scbKnowledgeQuestion2: ScbKnowledgeQuestion2?
    )

    /**
     * The first field in Fields, so it uses the unnumbered MandatoryIf. Its conditions are plain
     * field and option strings, and nothing in this file checks them against the Fields property
     * names or the Option keys.
     */
    data class FirstName(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class FundsOriginCountry(
        val description: String?,
        val options: List<Option2?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf12?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class FxCfdHasTradingExperience(
        val description: String?,
        val options: List<Option13?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf26?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class FxCfdSimpleStatement(
        val description: String?,
        val options: List<Option24?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf41?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class FxCfdTradesLastYear(
        val description: String?,
        val options: List<Option15?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf28?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class FxCfdYearsExperience(
        val description: String?,
        val options: List<Option14?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf27?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class Industry(
        val description: String?,
        val options: List<Option3?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf13?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    /**
     * Has no options and comes right after Industry, so it uses MandatoryIf14, while Industry uses
     * MandatoryIf13 and Option3. A field without options advances only the MandatoryIf count.
     */
    data class IndustryOther(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf14?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class JoinReason(
        val description: String?,
        val options: List<Option9?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf21?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class KnowledgeMap(
        val description: String?,
        val options: List<Option16?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf29?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class KnowledgeQuestion1(
        val description: String?,
        val options: List<Option17?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf30?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class KnowledgeQuestion2(
        val description: String?,
        val options: List<Option18?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf31?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class KnowledgeQuestion3(
        val description: String?,
        val options: List<Option19?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf32?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class KnowledgeQuestion5(
        val description: String?,
        val options: List<Option20?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf33?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class KnowledgeQuestion6(
        val description: String?,
        val options: List<Option21?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf34?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class LastName(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf1?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    /**
     * One condition entry: a field string and an option string, both nullable. The types are
     * declared in text order rather than number order, so MandatoryIf2, which belongs to the third
     * field (street), appears after MandatoryIf19.
     */
    data class MandatoryIf(
        val field: String?,
        val option: String?
    )

    /**
     * Every numbered condition type has the same two members, but the generated data-class equals
     * checks the type. A MandatoryIf1 and a MandatoryIf with the same strings therefore compare
     * unequal, and code that pools conditions from several fields has to compare field and option
     * directly.
     */
    data class MandatoryIf1(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf10(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf11(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf12(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf13(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf14(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf15(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf16(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf17(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf18(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf19(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf2(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf20(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf21(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf22(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf23(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf24(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf25(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf26(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf27(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf28(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf29(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf3(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf30(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf31(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf32(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf33(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf34(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf35(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf36(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf37(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf38(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf39(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf4(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf40(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf41(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf42(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf43(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf44(
        val field: String?,
        val option: String?
    )

    /**
     * The highest condition suffix, used by scbKnowledgeQuestion2, the 46th and last field. There
     * are 46 condition types in all, one for each field, and no field shares one with another.
     */
    data class MandatoryIf45(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf5(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf6(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf7(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf8(
        val field: String?,
        val option: String?
    )

    data class MandatoryIf9(
        val field: String?,
        val option: String?
    )

    /**
     * Unlike Nationality and NationalityOther, this field carries options, so it uses Option23 as
     * well as MandatoryIf39. It comes right after riskQuestion1, which uses Option22 and
     * MandatoryIf38.
     */
    data class MoreThanOneNationality(
        val description: String?,
        val options: List<Option23?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf39?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class Nationality(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf8?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class NationalityOther(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf9?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class NetWorth(
        val description: String?,
        val options: List<Option6?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf17?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class NewsSubscription(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf35?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    /**
     * Option types are numbered in the same way, but they count only the fields that have options.
     * employmentStatus, the first such field, uses Option; employmentPosition uses Option1; and
     * fundsOriginCountry uses Option2. key is the only property in this file typed as non-null.
     */
    data class Option(
        val key: String,
        val description: String?
    )

    /**
     * Data-class equality covers both key and description. Two choices with the same key but
     * different descriptions are therefore unequal, so matching a selected choice against this
     * list means comparing key alone.
     */
    data class Option1(
        val key: String,
        val description: String?
    )

    data class Option10(
        val key: String,
        val description: String?
    )

    data class Option11(
        val key: String,
        val description: String?
    )

    data class Option12(
        val key: String,
        val description: String?
    )

    data class Option13(
        val key: String,
        val description: String?
    )

    data class Option14(
        val key: String,
        val description: String?
    )

    data class Option15(
        val key: String,
        val description: String?
    )

    data class Option16(
        val key: String,
        val description: String?
    )

    data class Option17(
        val key: String,
        val description: String?
    )

    data class Option18(
        val key: String,
        val description: String?
    )

    data class Option19(
        val key: String,
        val description: String?
    )

    data class Option2(
        val key: String,
        val description: String?
    )

    data class Option20(
        val key: String,
        val description: String?
    )

    data class Option21(
        val key: String,
        val description: String?
    )

    data class Option22(
        val key: String,
        val description: String?
    )

    data class Option23(
        val key: String,
        val description: String?
    )

    data class Option24(
        val key: String,
        val description: String?
    )

    data class Option25(
        val key: String,
        val description: String?
    )

    data class Option26(
        val key: String,
        val description: String?
    )

    data class Option27(
        val key: String,
        val description: String?
    )

    /**
     * The last option type, used by scbKnowledgeQuestion2. Option through Option28 make 29 types,
     * one for each field that has options.
     */
    data class Option28(
        val key: String,
        val description: String?
    )

    data class Option3(
        val key: String,
        val description: String?
    )

    data class Option4(
        val key: String,
        val description: String?
    )

    data class Option5(
        val key: String,
        val description: String?
    )

    data class Option6(
        val key: String,
        val description: String?
    )

    data class Option7(
        val key: String,
        val description: String?
    )

    data class Option8(
        val key: String,
        val description: String?
    )

    data class Option9(
        val key: String,
        val description: String?
    )

    data class Phone(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf7?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class Postcode(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf3?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class PotentialInsiders(
        val description: String?,
        val options: List<Option5?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf16?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    /**
     * The middle layer between Data and Fields, which mirrors the registrationFields { fields {
     * ... } } nesting in the document. fields is nullable, so reaching one survey field takes two
     * safe calls past Data, as in data.registrationFields?.fields?.firstName.
     */
    data class RegistrationFields(
        val fields: Fields?
    )

    data class RiskQuestion1(
        val description: String?,
        val options: List<Option22?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf38?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class ScbKnowledgeQuestion1(
        val description: String?,
        val options: List<Option27?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf44?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class ScbKnowledgeQuestion2(
        val description: String?,
        val options: List<Option28?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf45?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class SourceIncome(
        val description: String?,
        val options: List<Option8?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf19?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class SourceIncomeOther(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf20?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class Street(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf2?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class StreetName(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf5?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class TaxCode(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf24?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    /**
     * Its members are the same as those of every other field without options. One such field is
     * told from another only by the Fields property that holds it, not by anything in its own
     * type.
     */
    data class TermsConditions(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf37?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    data class TradeQuestion1(
        val description: String?,
        val options: List<Option12?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf25?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    /**
     * The 24th field and the 12th with options, so it uses MandatoryIf23 and Option11. Following
     * the same count from either list gives the suffix of any other field.
     */
    data class UsTaxPayer(
        val description: String?,
        val options: List<Option11?>?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf23?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    /**
     * A field without options at position 40, so it uses MandatoryIf40 and no Option type. The
     * fields before and after it, moreThanOneNationality and fxCfdSimpleStatement, do have
     * options.
     */
    data class W9BenForm(
        val description: String?,
        val mandatory: Boolean?,
        val mandatoryIf: List<MandatoryIf40?>?,
        val mandatoryAppropriateness: Boolean?,
        val readOnly: Boolean?,
        val enabled: Boolean?
    )

    /**
     * Constants read by id(), document() and name(). As const Strings they are fixed at compile
     * time and copied into every place that reads them directly.
     */
    companion object {
        // An opaque identifier that id() returns as it stands. Nothing in this file parses or
        // checks it.
        const val OPERATION_ID: String = "601ff10c186ca58d7bf42d90495239e8bb85e878d7d01ad747d540356d61d4d8"

        // The whole query on one line. The order of the fields inside fields { } matches the
        // Fields constructor and fixes the suffix numbers of the nested types. Fields without
        // options leave out the options { key description } block, and that is why their classes
        // have no options property.
        const val OPERATION_DOCUMENT: String = "query RegistrationFields { registrationFields { fields { firstName { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } lastName { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } street { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } postcode { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } city { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } streetName { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } birthDate { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } phone { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } nationality { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } nationalityOther { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } employmentStatus { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } employmentPosition { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } fundsOriginCountry { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } industry { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } industryOther { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } educationLevel { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } potentialInsiders { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } netWorth { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } annualIncome { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } sourceIncome { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } sourceIncomeOther { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } joinReason { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } anticipatedDeposit { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } usTaxPayer { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } taxCode { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } tradeQuestion1 { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } fxCfdHasTradingExperience { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } fxCfdYearsExperience { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } fxCfdTradesLastYear { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } knowledgeMap { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } knowledgeQuestion1 { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } knowledgeQuestion2 { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } knowledgeQuestion3 { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } knowledgeQuestion5 { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } knowledgeQuestion6 { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } newsSubscription { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } awareAboutRisk { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } termsConditions { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } riskQuestion1 { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } moreThanOneNationality { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } w9BenForm { description mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } fxCfdSimpleStatement { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } becomeProTrader { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } becomeRetailAcknowledgment { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } scbKnowledgeQuestion1 { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } scbKnowledgeQuestion2 { description options { key description } mandatory mandatoryIf { field option } mandatoryAppropriateness readOnly enabled } } } }"

        // Returned by name(). It matches the name written in OPERATION_DOCUMENT,
        // RegistrationFields.
        const val OPERATION_NAME: String = "RegistrationFields"
    }
}
