/*
 * Sends the answered appropriateness retesting questions to the repository. invoke passes the list
 * on as given, empty or not, with no check here, and returns whatever the repository returns.
 */
package usecase

import com.pelmemex.feature.survey.mivifen.domain.model.Question
import com.pelmemex.feature.survey.mivifen.domain.repository.AppropriatenessRetestingRepository
import javax.inject.Inject

class SubmitAppropriatenessRetestingUseCase @Inject constructor(
    private val appropriatenessRetestingRepository: AppropriatenessRetestingRepository
) {
    suspend operator fun invoke(questions: List<Question>) =
        appropriatenessRetestingRepository.submitAppropriatenessRetesting(questions)
}
