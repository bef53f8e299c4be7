package mivifen.mapper

import com.pelmemex.feature.survey.mivifen.data.model.AppropriatenessRetestingFieldsQuery
import com.pelmemex.feature.survey.mivifen.domain.model.Question
import com.pelmemex.feature.survey.mivifen.domain.model.SingleChoicePossibleAnswer
import com.pelmemex.feature.survey.common.domain.model.Field

/**
 * Builds the fixed retest survey: five single-choice questions, each keyed by a literal string
 * that matches the query property it reads.
 */
fun miviFenSurveyMapper(
    surveyData: AppropriatenessRetestingFieldsQuery.AppropriatenessRetestingFields?
): List<Question> {
    // A null result gives no questions at all, not five blank ones.
    surveyData ?: return emptyList()

    // The order of the add calls sets the order of the returned list. Once data is present, all
    // five entries are always added, even when a question is null. A null question gets no
    // description, false for both mandatory flags, and empty condition and option lists.
    return mutableListOf<Question>().apply {
        // Field.options stays empty because the choices are carried by possibleAnswer.
        add(
            Question(
                fieldKey = "tradeQuestion1",
                field = Field(
                    description = surveyData.tradeQuestion1?.description,
                    mandatory = surveyData.tradeQuestion1?.mandatory ?: false,
                    options = emptyList(),
                    mandatoryIf = surveyData.tradeQuestion1?.mandatoryIf?.map {
                        // A null mandatoryIf list becomes an empty list, so the question has no
                        // conditional rules.
                        Field.MandatoryIf(
                            field = it?.field,
                            option = it!!.option
                        )
                    } ?: emptyList(),
                    mandatoryAppropriateness = surveyData.tradeQuestion1?.mandatoryAppropriateness
                        ?: false
                ),
                possibleAnswer = SingleChoicePossibleAnswer(
                    options = surveyData.tradeQuestion1?.options?.map {
                        // A null option entry is kept as an option with an empty key and an empty
                        // description. This keeps the option count and positions equal to the
                        // incoming list.
                        Field.Option(
                            key = it?.key.orEmpty(),
                            description = it?.description.orEmpty()
                        )
                    } ?: emptyList()
                )
            )
        )
        // Same mapping as above, for knowledgeQuestion2.
        add(
            Question(
                fieldKey = "knowledgeQuestion2",
                field = Field(
                    description = surveyData.knowledgeQuestion2?.description,
                    mandatory = surveyData.knowledgeQuestion2?.mandatory ?: false,
                    options = emptyList(),
                    mandatoryIf = surveyData.knowledgeQuestion2?.mandatoryIf?.map {
                        Field.MandatoryIf(
                            field = it?.field,
                            option = it!!.option
                        )
                    } ?: emptyList(),
                    mandatoryAppropriateness = surveyData.knowledgeQuestion2?.mandatoryAppropriateness
                        ?: false
                ),
                possibleAnswer = SingleChoicePossibleAnswer(
                    options = surveyData.knowledgeQuestion2?.options?.map {
                        Field.Option(
                            key = it?.key.orEmpty(),
                            description = it?.description.orEmpty()
                        )
                    } ?: emptyList()
                )
            )
        )
        // Same mapping, for knowledgeQuestion5.
        add(
            Question(
                fieldKey = "knowledgeQuestion5",
                field = Field(
                    description = surveyData.knowledgeQuestion5?.description,
                    mandatory = surveyData.knowledgeQuestion5?.mandatory ?: false,
                    options = emptyList(),
                    mandatoryIf = surveyData.knowledgeQuestion5?.mandatoryIf?.map {
                        Field.MandatoryIf(
                            field = it?.field,
                            option = it!!.option
                        )
                    } ?: emptyList(),
                    mandatoryAppropriateness = surveyData.knowledgeQuestion5?.mandatoryAppropriateness
                        ?: false
                ),
                possibleAnswer = SingleChoicePossibleAnswer(
                    options = surveyData.knowledgeQuestion5?.options?.map {
                        Field.Option(
                            key = it?.key.orEmpty(),
                            description = it?.description.orEmpty()
                        )
                    } ?: emptyList()
                )
            )
        )
        // Same mapping, for knowledgeQuestion6.
        add(
            Question(
                fieldKey = "knowledgeQuestion6",
                field = Field(
                    description = surveyData.knowledgeQuestion6?.description,
                    mandatory = surveyData.knowledgeQuestion6?.mandatory ?: false,
                    options = emptyList(),
                    mandatoryIf = surveyData.knowledgeQuestion6?.mandatoryIf?.map {
                        Field.MandatoryIf(
                            field = it?.field,
                            option = it!!.option
                        )
                    } ?: emptyList(),
                    mandatoryAppropriateness = surveyData.knowledgeQuestion6?.mandatoryAppropriateness
                        ?: false
                ),
                possibleAnswer = SingleChoicePossibleAnswer(
                    options = surveyData.knowledgeQuestion6?.options?.map {
                        Field.Option(
                            key = it?.key.orEmpty(),
                            description = it?.description.orEmpty()
                        )
                    } ?: emptyList()
                )
            )
        )
        // Same mapping, for riskQuestion1, which is last in the returned list.
        add(
            Question(
                fieldKey = "riskQuestion1",
                field = Field(
                    description = surveyData.riskQuestion1?.description,
                    mandatory = surveyData.riskQuestion1?.mandatory ?: false,
                    options = emptyList(),
                    mandatoryIf = surveyData.riskQuestion1?.mandatoryIf?.map {
                        Field.MandatoryIf(
                            field = it?.field,
                            option = it!!.option
                        )
                    } ?: emptyList(),
                    mandatoryAppropriateness = surveyData.riskQuestion1?.mandatoryAppropriateness
                        ?: false
                ),
                possibleAnswer = SingleChoicePossibleAnswer(
                    options = surveyData.riskQuestion1?.options?.map {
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
