package client

import app.client.UpdatePeriodicQuestionnaire
import com.pelmemex.direct.data.PeriodicUpdateQuestionnaireAnswer
import com.pelmemex.direct.data.repo.DirectRepository
import javax.inject.Inject

/**
 * Submits the answers of one questionnaire group (Kotlin counterpart of app.client
 * UpdatePeriodicQuestionnaire, whose untyped Either Kotlin callers cannot read).
 */
class SubmitPeriodicUpdatesQuestionnaireUseCase @Inject constructor(
    private val repository: DirectRepository
) {
    suspend operator fun invoke(params: Params) = repository.periodicUpdatesUpdateQuestionnaire(
        UpdatePeriodicQuestionnaire.PeriodicQuestionnaireParams(params.groupId, params.answers)
    )

    class Params(val groupId: Int, val answers: List<PeriodicUpdateQuestionnaireAnswer>)
}
