/*
 * Prefills a registration survey with answers taken from a user's profile. fillAnswers walks every
 * question in order, copies each one and replaces only its answer, chosen by the question's key,
 * then wraps the results in a new Survey. surveyWithAnswersMapper exposes that private function as
 * a plain function value. getUsTaxPayerAnswerKey turns a nullable flag into the string used for
 * the usTaxPayer question. The object keeps no state, so calls do not depend on each other or on
 * their order.
 */
package app.survey

import com.pelmemex.feature.profile.info.domain.model.ProfileInfo
import com.pelmemex.feature.survey.registration.domain.model.Answer
import com.pelmemex.feature.survey.registration.domain.model.Question
import com.pelmemex.feature.survey.registration.domain.model.Survey

/**
 * A singleton whose only public member is surveyWithAnswersMapper, so the key-to-answer rules
 * below are reachable only through that value.
 */
object SurveyAnswers {
    /**
     * A bound reference to the private fillAnswers, so callers can pass or invoke the mapping as a
     * (ProfileInfo, Survey) -> Survey value. fillAnswers builds a new Survey from copied questions
     * rather than changing the survey it is given.
     */
    val surveyWithAnswersMapper: (ProfileInfo, Survey) -> Survey = ::fillAnswers

    /**
     * The when over the nullable Boolean is exhaustive with true, false and null, so it needs no
     * else branch. An unknown tax status yields null instead of either key, and that null is what
     * Answer.Text.getOrNull receives for the usTaxPayer question.
     */
    private fun getUsTaxPayerAnswerKey(profileInfo: ProfileInfo): String? {
        return when (profileInfo.isUsTaxPayer) {
            // These exact strings become the usTaxPayer text answer, so renaming them changes what
            // the survey receives.
            true -> "usTaxPayerYes"
            false -> "usTaxPayerNo"
            null -> null
        }
    }

    /**
     * Questions are matched by exact key string. A key with no branch keeps question.answer
     * unchanged. A listed key always gets whatever its factory returns, even when the profile
     * field is empty, and handling a missing value is left to each getOrNull. Only
     * moreThanOneNationality builds Answer.Conditional directly. SingleChoice and MultipleChoice
     * also receive the question's possibleAnswer, and MultipleChoice also receives the key itself.
     * For nationality and fundsOriginCountry, a null field falls back to profileInfo.country: with
     * no nationality but a country set, the answer is Single.getOrNull(country). A new question
     * key needs its own branch here to be prefilled.
     */
    private fun fillAnswers(profileInfo: ProfileInfo, survey: Survey): Survey =
        Survey(
            survey.questionList.map { question: Question ->
                question.copy(
                    answer = when (question.key) {
                        "nationality" ->
                            Answer.Action.Single.getOrNull(
                                profileInfo.nationality ?: profileInfo.country,
                            )

                        "nationalityOther" ->
                            Answer.Action.MultiAction.getOrNull(
                                profileInfo.nationalityOther,
                            )

                        "moreThanOneNationality" ->
                            Answer.Conditional(
                                profileInfo.moreThanOneNationality,
                            )

                        "firstName" ->
                            Answer.Action.Single.getOrNull(
                                profileInfo.firstName,
                            )

                        "lastName" ->
                            Answer.Action.Single.getOrNull(
                                profileInfo.lastName,
                            )

                        "birthDate" ->
                            Answer.Text.getOrNull(
                                profileInfo.birthDate,
                            )

                        "phone" ->
                            Answer.Text.getOrNull(
                                profileInfo.phone,
                            )

                        "postcode" ->
                            Answer.Text.getOrNull(
                                profileInfo.postcode,
                            )

                        "city" ->
                            Answer.Text.getOrNull(
                                profileInfo.city,
                            )

                        "street" ->
                            Answer.Text.getOrNull(
                                profileInfo.street,
                            )

                        "usTaxPayer" ->
                            Answer.Text.getOrNull(
                                getUsTaxPayerAnswerKey(profileInfo),
                            )

                        "w9BenForm" ->
                            Answer.Text.getOrNull(
                                profileInfo.w9BenForm,
                            )

                        "taxCode" ->
                            Answer.Text.getOrNull(
                                profileInfo.taxCode,
                            )

                        "educationLevel" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.educationLevel,
                            )

                        "employmentStatus" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.employmentStatus,
                            )

                        "industry" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.industry,
                            )

                        "employmentPosition" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.employmentPosition,
                            )

                        "industryOther" ->
                            Answer.Text.getOrNull(
                                profileInfo.industryOther,
                            )

                        "annualIncome" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.annualIncome,
                            )

                        "netWorth" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.netWorth,
                            )

                        "anticipatedDeposit" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.anticipatedDeposit,
                            )

                        "sourceIncome" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.sourceIncome,
                            )

                        "sourceIncomeOther" ->
                            Answer.Text.getOrNull(
                                profileInfo.sourceIncomeOther,
                            )

                        "fundsOriginCountry" ->
                            Answer.Action.Single.getOrNull(
                                profileInfo.fundsOriginCountry ?: profileInfo.country,
                            )

                        "potentialInsiders" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.potentialInsiders,
                            )

                        "joinReason" ->
                            Answer.MultipleChoice.getOrNull(
                                "joinReason",
                                question.possibleAnswer,
                                profileInfo.joinReason,
                            )

                        "becomeProTrader" ->
                            Answer.MultipleChoice.getOrNull(
                                "becomeProTrader",
                                question.possibleAnswer,
                                profileInfo.becomeProTrader,
                            )

                        "knowledgeMap" ->
                            Answer.MultipleChoice.getOrNull(
                                "knowledgeMap",
                                question.possibleAnswer,
                                profileInfo.knowledgeMap,
                            )

                        "fxCfdHasTradingExperience" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.fxCfdHasTradingExperience,
                            )

                        "fxCfdTradesLastYear" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.fxCfdTradesLastYear,
                            )

                        "fxCfdYearsExperience" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.fxCfdYearsExperience,
                            )

                        "fxCfdSimpleStatement" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.fxCfdSimpleStatement,
                            )

                        "riskQuestion1" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.riskQuestion1,
                            )

                        "knowledgeQuestion1" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.knowledgeQuestion1,
                            )

                        "knowledgeQuestion2" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.knowledgeQuestion2,
                            )

                        "knowledgeQuestion3" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.knowledgeQuestion3,
                            )

                        "knowledgeQuestion5" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.knowledgeQuestion5,
                            )

                        "knowledgeQuestion6" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.knowledgeQuestion6,
                            )

                        "tradeQuestion1" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.tradeQuestion1,
                            )

                        "scbKnowledgeQuestion1" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.scbKnowledgeQuestion1,
                            )

                        "scbKnowledgeQuestion2" ->
                            Answer.MultipleChoice.getOrNull(
                                "scbKnowledgeQuestion2",
                                question.possibleAnswer,
                                profileInfo.scbKnowledgeQuestion2,
                            )

                        "becomeRetailAcknowledgment" ->
                            Answer.SingleChoice.getOrNull(
                                question.possibleAnswer,
                                profileInfo.becomeRetailAcknowledgment,
                            )

                        else -> question.answer
                    },
                )
            },
        )
}
