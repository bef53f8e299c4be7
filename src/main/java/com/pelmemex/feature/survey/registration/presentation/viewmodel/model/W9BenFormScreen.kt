package com.pelmemex.feature.survey.registration.presentation.viewmodel.model

import app.resources2.ResourceIds
import com.pelmemex.feature.survey.registration.domain.model.Answer

/**
 * Screen of the W9/BEN form.
 * @param title string resource of the screen title
 * @param editableField the field whose question holds the entered answer
 */
internal data class W9BenFormScreen(
    override val title: Int = ResourceIds.NationalityInfoP1,
    override val questionIndex: Int = 0,
    val editableField: Field.Editable,
) : SurveyScreen() {

    override val isQuestionAnswered: Boolean get() {
        val answer = editableField.question.answer
        // A non-null answer must be Answer.Text, or the cast throws. Whitespace-only text counts
        // as unanswered.
        return answer != null && (answer as Answer.Text).answer.isNotBlank()
    }
}
