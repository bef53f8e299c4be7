package client

import com.pelmemex.direct.data.repo.DirectRepository
import javax.inject.Inject

/**
 * Completes the periodic-updates questionnaire (Kotlin counterpart of app.client
 * CompletePeriodicQuestionnaire, whose untyped Either Kotlin callers cannot read).
 */
class CompletePeriodicUpdatesQuestionnaireUseCase @Inject constructor(
    private val repository: DirectRepository
) {
    suspend operator fun invoke() = repository.periodicUpdatesCompleteQuestionnaire()
}
