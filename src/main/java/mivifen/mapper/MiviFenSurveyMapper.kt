/*
 * Turns the survey fields from the appropriateness retesting query into the ordered list of five
 * single-choice Questions the survey feature uses. A null result gives an empty list; otherwise
 * the list always has five entries, in the order tradeQuestion1, knowledgeQuestion2,
 * knowledgeQuestion5, knowledgeQuestion6, riskQuestion1. Each entry is built with the same pattern
 * from one property of the result, so a property that is null still yields a Question whose
 * description is null, flags are false and lists are empty. Answer choices go into
 * SingleChoicePossibleAnswer, while Field.optionList is always left empty.
 */
package mivifen.mapper

import com.pelmemex.feature.survey.mivifen.data.model.AppropriatenessRetestingFieldsQuery
import com.pelmemex.feature.survey.mivifen.domain.model.Question
import com.pelmemex.feature.survey.mivifen.domain.model.SingleChoicePossibleAnswer
import com.pelmemex.feature.survey.common.domain.model.Field

/**
 * Pure function with no shared state: each call builds a new list from its argument, and the
 * result does not depend on any earlier call.
 */
fun miviFenSurveyMapper(
    surveyData: AppropriatenessRetestingFieldsQuery.AppropriatenessRetestingFields?
): List<Question> {
    // The only case that returns fewer than five questions. Callers get an empty list rather than
    // null, so an empty list here can mean the query returned no fields at all.
    surveyData ?: return emptyList()

    // Question keys are fixed string literals, not read from the data. Code that looks up answers
    // by key depends on these exact spellings.
    return mutableListOf<Question>().apply {
        // The same template repeats for every question below. Only the key and the source property
        // change, so a new question needs both its own add block and a matching property on the
        // query model.
        add(
            Question(
                key = "tradeQuestion1",
                field = Field(
                    description = surveyData.tradeQuestion1?.description,
                    isMandatory = surveyData.tradeQuestion1?.mandatory ?: false,
                    optionList = emptyList(),
                    mandatoryIfList = surveyData.tradeQuestion1?.mandatoryIf?.map {
                        // Each mandatoryIf entry becomes a Field.MandatoryIf; a missing field or
                        // option is turned into an empty string rather than dropped. For example,
                        // an entry with field "tradeQuestion1" and a null option maps to option
                        // "". List order and duplicates are kept as they arrive.
                        Field.MandatoryIf(
                            field = it?.field.orEmpty(),
                            option = it!!.option.orEmpty()
                        )
                    } ?: emptyList(),
                    mandatoryAppropriateness = surveyData.tradeQuestion1?.mandatoryAppropriateness
                        ?: false
                ),
                possibleAnswer = SingleChoicePossibleAnswer(
                    fieldOptions = surveyData.tradeQuestion1?.options?.map {
                        // Options keep their source order, which is presumably the order they are
                        // shown in. A null key or description becomes "", and a null options list
                        // gives no choices.
                        Field.Option(
                            key = it?.key.orEmpty(),
                            description = it?.description.orEmpty()
                        )
                    } ?: emptyList()
                )
            )
        )
        // Null flags default to false, so a knowledge question with no mandatory value is treated
        // as optional.
        add(
            Question(
                key = "knowledgeQuestion2",
                field = Field(
                    description = surveyData.knowledgeQuestion2?.description,
                    isMandatory = surveyData.knowledgeQuestion2?.mandatory ?: false,
                    optionList = emptyList(),
                    mandatoryIfList = surveyData.knowledgeQuestion2?.mandatoryIf?.map {
                        Field.MandatoryIf(
                            field = it?.field.orEmpty(),
                            option = it!!.option.orEmpty()
                        )
                    } ?: emptyList(),
                    mandatoryAppropriateness = surveyData.knowledgeQuestion2?.mandatoryAppropriateness
                        ?: false
                ),
                possibleAnswer = SingleChoicePossibleAnswer(
                    fieldOptions = surveyData.knowledgeQuestion2?.options?.map {
                        Field.Option(
                            key = it?.key.orEmpty(),
                            description = it?.description.orEmpty()
                        )
                    } ?: emptyList()
                )
            )
        )
        // Only questions 2, 5 and 6 of the knowledge group are mapped; the numbering in the keys
        // follows the query property names.
        add(
            Question(
                key = "knowledgeQuestion5",
                field = Field(
                    description = surveyData.knowledgeQuestion5?.description,
                    isMandatory = surveyData.knowledgeQuestion5?.mandatory ?: false,
                    optionList = emptyList(),
                    mandatoryIfList = surveyData.knowledgeQuestion5?.mandatoryIf?.map {
                        Field.MandatoryIf(
                            field = it?.field.orEmpty(),
                            option = it!!.option.orEmpty()
                        )
                    } ?: emptyList(),
                    mandatoryAppropriateness = surveyData.knowledgeQuestion5?.mandatoryAppropriateness
                        ?: false
                ),
                possibleAnswer = SingleChoicePossibleAnswer(
                    fieldOptions = surveyData.knowledgeQuestion5?.options?.map {
                        Field.Option(
                            key = it?.key.orEmpty(),
                            description = it?.description.orEmpty()
                        )
                    } ?: emptyList()
                )
            )
        )
        // mandatoryAppropriateness and isMandatory are read independently. One can be true while
        // the other is false.
        add(
            Question(
                key = "knowledgeQuestion6",
                field = Field(
                    description = surveyData.knowledgeQuestion6?.description,
                    isMandatory = surveyData.knowledgeQuestion6?.mandatory ?: false,
                    optionList = emptyList(),
                    mandatoryIfList = surveyData.knowledgeQuestion6?.mandatoryIf?.map {
                        Field.MandatoryIf(
                            field = it?.field.orEmpty(),
                            option = it!!.option.orEmpty()
                        )
                    } ?: emptyList(),
                    mandatoryAppropriateness = surveyData.knowledgeQuestion6?.mandatoryAppropriateness
                        ?: false
                ),
                possibleAnswer = SingleChoicePossibleAnswer(
                    fieldOptions = surveyData.knowledgeQuestion6?.options?.map {
                        Field.Option(
                            key = it?.key.orEmpty(),
                            description = it?.description.orEmpty()
                        )
                    } ?: emptyList()
                )
            )
        )
        // Last entry, so riskQuestion1 is always at index 4 of a non-empty result.
        add(
            Question(
                key = "riskQuestion1",
                field = Field(
                    description = surveyData.riskQuestion1?.description,
                    isMandatory = surveyData.riskQuestion1?.mandatory ?: false,
                    optionList = emptyList(),
                    mandatoryIfList = surveyData.riskQuestion1?.mandatoryIf?.map {
                        Field.MandatoryIf(
                            field = it?.field.orEmpty(),
                            option = it!!.option.orEmpty()
                        )
                    } ?: emptyList(),
                    mandatoryAppropriateness = surveyData.riskQuestion1?.mandatoryAppropriateness
                        ?: false
                ),
                possibleAnswer = SingleChoicePossibleAnswer(
                    fieldOptions = surveyData.riskQuestion1?.options?.map {
                        // Options are read from riskQuestion1 only, like every block, so choices
                        // never leak between questions.
                        Field.Option(
                            key = it?.key.orEmpty(),
                            description = it?.description.orEmpty()
                        )
                    } ?: emptyList()
                )
            )
        )
    }
}
