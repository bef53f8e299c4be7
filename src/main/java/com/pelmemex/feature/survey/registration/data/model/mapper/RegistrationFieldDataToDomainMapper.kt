/*
 * Turns the deserialized registration fields into a domain Survey whose questions depend on the
 * given Authority. Each enabled field becomes a Question. Its answer kind is chosen first by
 * whether the field has options and then by its key, and up to three intro section headers are
 * appended. The per-authority key array then works as both whitelist and ordering: questions whose
 * key is absent are dropped, and the rest are sorted by the position of their key in the array.
 * Changing which questions an authority shows, or their order, means editing its array.
 */
package com.pelmemex.feature.survey.registration.data.model.mapper

import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.survey.common.domain.model.Field
import com.pelmemex.feature.survey.registration.data.model.Data
import com.pelmemex.feature.survey.registration.data.model.DataRegistrationFields
import com.pelmemex.feature.survey.registration.domain.model.PossibleAnswer
import com.pelmemex.feature.survey.registration.domain.model.Question
import com.pelmemex.feature.survey.registration.domain.model.Survey
import com.pelmemex.feature.survey.registration.domain.model.SurveyActionType

// --- Arrays ---
private val defaultArray = arrayOf(
    "intro.personal_info",
    "firstName",
    "lastName",
    "birthDate",
    "phone",
    "newsSubscription",
    "nationality",
    "moreThanOneNationality",
    "nationalityOther",
    "usTaxPayer",
    "taxCode",
    "w9BenForm",
    "street",
    "postcode",
    "city",
    "employmentStatus",
    "industry",
    "industryOther",
    "employmentPosition",
    "educationLevel",
    "intro.financial_background",
    "annualIncome",
    "netWorth",
    "sourceIncome",
    "sourceIncomeOther",
    "anticipatedDeposit",
    "joinReason",
    "intro.trading_experience",
    "fxCfdHasTradingExperience",
    "fxCfdYearsExperience",
    "fxCfdTradesLastYear",
    "knowledgeQuestion1",
    "knowledgeQuestion2",
    "knowledgeQuestion3",
    "knowledgeMap",
    "riskQuestion1"
)

/**
 * Holds only the six personal info entries, so every financial and trading question, and those two
 * intros, are filtered out for Knn.
 */
private val knnArray = arrayOf(
    "intro.personal_info",
    "firstName",
    "lastName",
    "birthDate",
    "phone",
    "newsSubscription"
)

/**
 * Unlike defaultArray, this has no educationLevel or joinReason. It ends with
 * fxCfdSimpleStatement, becomeProTrader, scbKnowledgeQuestion1, scbKnowledgeQuestion2 and
 * becomeRetailAcknowledgment.
 */
private val gmArray = arrayOf(
    "intro.personal_info",
    "firstName",
    "lastName",
    "birthDate",
    "phone",
    "newsSubscription",
    "nationality",
    "moreThanOneNationality",
    "nationalityOther",
    "usTaxPayer",
    "taxCode",
    "w9BenForm",
    "street",
    "postcode",
    "city",
    "employmentStatus",
    "industry",
    "industryOther",
    "employmentPosition",
    "intro.financial_background",
    "annualIncome",
    "netWorth",
    "sourceIncome",
    "sourceIncomeOther",
    "anticipatedDeposit",
    "intro.trading_experience",
    "fxCfdHasTradingExperience",
    "knowledgeMap",
    "fxCfdSimpleStatement",
    "becomeProTrader",
    "scbKnowledgeQuestion1",
    "scbKnowledgeQuestion2",
    "becomeRetailAcknowledgment"
)

/**
 * Places the nationality and tax entries before birthDate and stops at anticipatedDeposit, so no
 * trading experience question or intro survives for Fscm or Fsas.
 */
private val fscmArray = arrayOf(
    "intro.personal_info",
    "firstName",
    "lastName",
    "nationality",
    "moreThanOneNationality",
    "nationalityOther",
    "usTaxPayer",
    "taxCode",
    "w9BenForm",
    "birthDate",
    "phone",
    "newsSubscription",
    "street",
    "postcode",
    "city",
    "employmentStatus",
    "industry",
    "industryOther",
    "intro.financial_background",
    "annualIncome",
    "netWorth",
    "sourceIncome",
    "sourceIncomeOther",
    "anticipatedDeposit"
)

/**
 * Puts knowledgeMap before the financial intro and adds fundsOriginCountry, tradeQuestion1,
 * knowledgeQuestion5 and knowledgeQuestion6 compared with defaultArray.
 */
private val cysecArray = arrayOf(
    "intro.personal_info",
    "firstName",
    "lastName",
    "birthDate",
    "phone",
    "newsSubscription",
    "nationality",
    "moreThanOneNationality",
    "nationalityOther",
    "usTaxPayer",
    "taxCode",
    "w9BenForm",
    "street",
    "postcode",
    "city",
    "employmentStatus",
    "industry",
    "industryOther",
    "employmentPosition",
    "educationLevel",
    "knowledgeMap",
    "intro.financial_background",
    "annualIncome",
    "netWorth",
    "sourceIncome",
    "sourceIncomeOther",
    "joinReason",
    "anticipatedDeposit",
    "fundsOriginCountry",
    "intro.trading_experience",
    "tradeQuestion1",
    "fxCfdHasTradingExperience",
    "fxCfdYearsExperience",
    "fxCfdTradesLastYear",
    "knowledgeQuestion1",
    "knowledgeQuestion2",
    "knowledgeQuestion3",
    "knowledgeQuestion5",
    "knowledgeQuestion6",
    "riskQuestion1"
)

/**
 * Matches cysecArray except that potentialInsiders follows knowledgeMap and fundsOriginCountry is
 * absent.
 */
private val fcaArray = arrayOf(
    "intro.personal_info",
    "firstName",
    "lastName",
    "birthDate",
    "phone",
    "newsSubscription",
    "nationality",
    "moreThanOneNationality",
    "nationalityOther",
    "usTaxPayer",
    "taxCode",
    "w9BenForm",
    "street",
    "postcode",
    "city",
    "employmentStatus",
    "industry",
    "industryOther",
    "employmentPosition",
    "educationLevel",
    "knowledgeMap",
    "potentialInsiders",
    "intro.financial_background",
    "annualIncome",
    "netWorth",
    "sourceIncome",
    "sourceIncomeOther",
    "joinReason",
    "anticipatedDeposit",
    "intro.trading_experience",
    "tradeQuestion1",
    "fxCfdHasTradingExperience",
    "fxCfdYearsExperience",
    "fxCfdTradesLastYear",
    "knowledgeQuestion1",
    "knowledgeQuestion2",
    "knowledgeQuestion3",
    "knowledgeQuestion5",
    "knowledgeQuestion6",
    "riskQuestion1"
)

/**
 * Every enabled field is built into a Question before the authority is considered; the authority
 * only decides afterwards which of them remain and in what order.
 */
fun Data.registrationFieldDataToDomainMapper(
    authority: Authority
): Survey {
    val mappedRegistrationFields = mapRegistrationFields()
    // Any Authority not named here falls back to defaultArray, and Fscm and Fsas share one array.
    val arrayConfig = when (authority) {
        Authority.Fca -> fcaArray
        Authority.Fscm, Authority.Fsas -> fscmArray
        Authority.Cysec -> cysecArray
        Authority.Knn -> knnArray
        Authority.Gm -> gmArray
        else -> defaultArray
    }
    val filteredRegistrationGroupList =
        mappedRegistrationFields.filterRegistrationGroupList(arrayConfig)
    return Survey(filteredRegistrationGroupList)
}

/**
 * Keeps questions whose key is in the array and sorts them by that key's index. With knnArray,
 * questions keyed lastName and intro.personal_info get indices 2 and 0, so the intro comes first,
 * and a tradeQuestion1 question is dropped. Array entries with no matching question produce
 * nothing.
 */
private fun List<Question>.filterRegistrationGroupList(
    authorityArray: Array<String>
): List<Question> {
    return this
        .filter { authorityArray.contains(it.key) }
        .sortedBy { authorityArray.indexOf(it.key) }
}

private fun Data.mapRegistrationFields(): List<Question> {
    // Keys here get MultipleChoice instead of SingleChoice, but only when the field also has a
    // non-empty options list.
    val multiSelectQuestionKeys = arrayOf(
        "joinReason",
        "knowledgeMap",
        "becomeProTrader",
        "scbKnowledgeQuestion2"
    )

    // Fields whose enabled flag is false or null are removed here, so no authority array can bring
    // them back.
    val filteredFields = registrationFields.fields.filterValues { it.enabled == true }

    // Options are checked before the key: any field with a non-empty options list becomes a choice
    // question whatever its key, so handleQuestion only sees fields whose options are null or
    // empty.
    val questionList = filteredFields.map { (key, value) ->
        if (value.options?.isNotEmpty() == true) {
            if (multiSelectQuestionKeys.contains(key)) {
                Question(
                    key = key,
                    field = value.fieldMapper(),
                    possibleAnswer = PossibleAnswer.MultipleChoice(
                        value.options?.map {
                            Field.Option(it.key, it.description)
                        } ?: emptyList()
                    )
                )
            } else {
                Question(
                    key = key,
                    field = value.fieldMapper(),
                    possibleAnswer = PossibleAnswer.SingleChoice(
                        value.options?.map {
                            Field.Option(it.key, it.description)
                        } ?: emptyList()
                    )
                )
            }
        } else {
            handleQuestion(key, value)
        }
    }

    val tradingExperienceQuestionKeys = arrayOf(
        "fxCfdHasTradingExperience",
        "tradeQuestion1"
    )

    // Intro headers are created here rather than read from the data. They sit at the end of the
    // list until the array order moves them into place.
    val infoList = mutableListOf<Question>().apply {
        // The personal info and financial background intros are always added; an array lacking an
        // intro key, such as knnArray for the financial one, drops it during filtering.
        add(
            Question(
                key = "intro.personal_info",
                field = Field(isMandatory = true),
                possibleAnswer = PossibleAnswer.Intro
            )
        )
        add(
            Question(
                key = "intro.financial_background",
                field = Field(isMandatory = true),
                possibleAnswer = PossibleAnswer.Intro
            )
        )
        val tradingExperienceSection = registrationFields.fields
        if (tradingExperienceSection.isNotEmpty()) {
            // The trading experience intro is added only if fxCfdHasTradingExperience or
            // tradeQuestion1 exists with enabled true. This reads the unfiltered map, but the
            // enabled check gives the same answer the filtered map would.
            val hasAnyTradingEx = tradingExperienceSection.any { (k, v) ->
                tradingExperienceQuestionKeys.contains(k) && v.enabled == true
            }
            if (hasAnyTradingEx) {
                add(
                    Question(
                        key = "intro.trading_experience",
                        field = Field(isMandatory = true),
                        possibleAnswer = PossibleAnswer.Intro
                    )
                )
            }
        }
    }

    // A data field keyed like an intro would sit beside the generated intro, and both would
    // survive filtering in their current relative order, because sortedBy is stable.
    return questionList + infoList
}

/**
 * Chooses the answer kind by key for fields without options. nationality and fundsOriginCountry
 * get a SELECT action and nationalityOther a MULTISELECT action. moreThanOneNationality gets
 * Conditional(false) and newsSubscription gets Conditional(true). Every other key, including those
 * named explicitly, falls through to a text answer.
 */
private fun handleQuestion(key: String, value: DataRegistrationFields.Field): Question {
    return when (key) {
        "nationality", "fundsOriginCountry" -> handleQuestionSelect(key, value)
        "moreThanOneNationality" -> Question(
            key = key,
            field = value.fieldMapper(),
            possibleAnswer = PossibleAnswer.Conditional(false)
        )

        "nationalityOther" -> Question(
            key = key,
            field = value.fieldMapper(),
            possibleAnswer = PossibleAnswer.Action(SurveyActionType.MULTISELECT)
        )

        "usTaxPayer" -> questionAnswerNull(key, value)

        "birthDate" -> questionAnswerNull(key, value)

        "newsSubscription" -> Question(
            key = key,
            field = value.fieldMapper(),
            possibleAnswer = PossibleAnswer.Conditional(true)
        )

        "w9BenForm" -> questionAnswerNull(key, value)

        else -> questionAnswerNull(key, value)
    }
}

/**
 * Shared fallback that gives a text answer with a null value.
 */
private fun questionAnswerNull(key: String, value: DataRegistrationFields.Field): Question {
    return Question(
        key = key,
        field = value.fieldMapper(),
        possibleAnswer = PossibleAnswer.Text(null)
    )
}

private fun handleQuestionSelect(
    key: String,
    value: DataRegistrationFields.Field
): Question {
    return Question(
        key = key,
        field = value.fieldMapper(),
        possibleAnswer = PossibleAnswer.Action(SurveyActionType.SELECT)
    )
}

/**
 * Copies the field metadata into the domain Field, with description passed through unchanged. A
 * missing mandatory or mandatoryAppropriateness becomes false, and missing options or mandatoryIf
 * become empty lists, so those four values are never null in the result.
 */
private fun DataRegistrationFields.Field.fieldMapper(): Field =
    Field(
        description,
        isMandatory = mandatory ?: false,
        optionList = options?.map { Field.Option(it.key, it.description) } ?: emptyList(),
        mandatoryIfList = mandatoryIf?.map {
            // Each mandatoryIf rule is carried over as its field and option pair, in the original
            // order.
            Field.MandatoryIf(
                field = it.field,
                option = it.option
            )
        } ?: emptyList(),
        mandatoryAppropriateness = mandatoryAppropriateness ?: false
    )
