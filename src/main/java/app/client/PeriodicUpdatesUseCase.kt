/*
 * Loads the periodic-update questionnaire and returns it with groups, questions and options each
 * sorted by `order`.
 */
package app.client

import com.pelmemex.direct.data.PeriodicUpdateQuestionnaireGroup
import com.pelmemex.direct.data.repo.DirectRepository
import javax.inject.Inject

class PeriodicUpdatesUseCase @Inject constructor(
    private val directRepository: DirectRepository
) {

    suspend operator fun invoke() = directRepository.periodicUpdatesQuestionnaire().map {
        it.sortQuestionnaireGroups()
    }

    /**
     * Sorting happens at three levels through `copy`. Null question or option lists stay null
     * instead of becoming empty.
     */
    private fun List<PeriodicUpdateQuestionnaireGroup>.sortQuestionnaireGroups() = map {
        it.copy(
            questions = it.questions
                ?.map {
                    it.copy(
                        options = it.options?.sortedBy { it.order }
                    )
                }
                ?.sortedBy {
                    it.order
                }
        )
    }.sortedBy { it.order }
}
