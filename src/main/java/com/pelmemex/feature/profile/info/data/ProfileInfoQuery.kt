/*
 * Declares the Apollo query that fetches the viewer's profile answers. The companion holds the
 * document, id and name, and the overrides return them. adapter() reads the answer through
 * ProfileInfoQuery_ResponseAdapter into ProfileInfoQueryData, then ViewerData, then
 * ProfileDetails. Nothing in the answer is required: viewer, profile and every profile property
 * may be null. The query takes no input, so its instances differ in nothing, and equals and
 * hashCode treat them all as one.
 */
package com.pelmemex.feature.profile.info.data

import app.graphql.types.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.info.data.adapter.ProfileInfoQuery_ResponseAdapter

/**
 * The viewer's profile answers (the registration questionnaire's fields). No variables.
 */
class ProfileInfoQuery : Query<ProfileInfoQuery.ProfileInfoQueryData> {
    companion object {
        /**
         * Asks for every answer in one request. The selected names match ProfileDetails'
         * properties one for one and in the same order, so adding an answer means changing the
         * document, the class and the response adapter that reads them.
         */
        const val OPERATION_DOCUMENT: String =
            "query ProfileInfo { viewer { profile { authority country firstName lastName nationality nationalityOther birthDate phone street postcode city employmentStatus industry industryOther employmentPosition educationLevel annualIncome netWorth sourceIncome sourceIncomeOther anticipatedDeposit fundsOriginCountry potentialInsiders joinReason usTaxPayer taxCode fxCfdHasTradingExperience fxCfdYearsExperience fxCfdTradesLastYear tradeQuestion1 knowledgeQuestion1 knowledgeQuestion2 knowledgeQuestion3 knowledgeQuestion5 knowledgeQuestion6 knowledgeMap riskQuestion1 professionalClient leveragedProductExperience leveragedProductExperienceOther w9BenForm moreThanOneNationality fxCfdSimpleStatement becomeProTrader becomeRetailAcknowledgment scbKnowledgeQuestion1 scbKnowledgeQuestion2 } } }"

        // SHA-256 of OPERATION_DOCUMENT.
        const val OPERATION_ID: String = "69948787369252da67177c41195a089bd98721e47d45cdca0c0c4b6398ea24e9"

        const val OPERATION_NAME: String = "ProfileInfo"
    }

    /**
     * viewer may be null, and so may its profile, so reaching an answer takes two null checks.
     */
    data class ProfileInfoQueryData(
        val viewer: ViewerData?,
    ) : Query.Data

    data class ViewerData(
        val profile: ProfileDetails?,
    )

    /**
     * Most answers are single strings. nationalityOther, joinReason, knowledgeMap, becomeProTrader
     * and scbKnowledgeQuestion2 are lists in which both the list and its items may be null.
     */
    data class ProfileDetails(
        val authority: String?,
        val country: String?,
        val firstName: String?,
        val lastName: String?,
        val nationality: String?,
        val nationalityOther: List<String?>?,
        val birthDate: String?,
        val phone: String?,
        val street: String?,
        val postcode: String?,
        val city: String?,
        val employmentStatus: String?,
        val industry: String?,
        val industryOther: String?,
        val employmentPosition: String?,
        val educationLevel: String?,
        val annualIncome: String?,
        val netWorth: String?,
        val sourceIncome: String?,
        val sourceIncomeOther: String?,
        val anticipatedDeposit: String?,
        val fundsOriginCountry: String?,
        val potentialInsiders: String?,
        val joinReason: List<String?>?,
        val usTaxPayer: String?,
        val taxCode: String?,
        val fxCfdHasTradingExperience: String?,
        val fxCfdYearsExperience: String?,
        val fxCfdTradesLastYear: String?,
        val tradeQuestion1: String?,
        val knowledgeQuestion1: String?,
        val knowledgeQuestion2: String?,
        val knowledgeQuestion3: String?,
        val knowledgeQuestion5: String?,
        val knowledgeQuestion6: String?,
        val knowledgeMap: List<String?>?,
        val riskQuestion1: String?,
        val professionalClient: String?,
        val leveragedProductExperience: String?,
        val leveragedProductExperienceOther: String?,
        val w9BenForm: String?,
        val moreThanOneNationality: String?,
        val fxCfdSimpleStatement: String?,
        val becomeProTrader: List<String?>?,
        val becomeRetailAcknowledgment: String?,
        val scbKnowledgeQuestion1: String?,
        val scbKnowledgeQuestion2: List<String?>?,
    )

    /**
     * obj() wraps the adapter's Data so that the JSON object's braces are read around its fields.
     */
    override fun adapter(): Adapter<ProfileInfoQueryData> = ProfileInfoQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type).build()

    /**
     * Writes nothing, as the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Having no properties, every instance equals every other; hashCode follows by hashing the
     * class.
     */
    override fun equals(other: Any?): Boolean = other is ProfileInfoQuery

    override fun hashCode(): Int = ProfileInfoQuery::class.hashCode()
}
