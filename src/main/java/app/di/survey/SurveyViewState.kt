/*
 * Holds the immutable state of a single-choice survey screen (loading flag, question screens,
 * total count and current index) as a component view state.
 */
package app.di.survey

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.survey.mivifen.presentation.viewmodel.model.SingleChoiceSurveyScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SurveyViewState(
    val isLoading: Boolean = false,
    val surveyList: ImmutableList<SingleChoiceSurveyScreen> = persistentListOf(),
    val totalQuestionsCount: Int = surveyList.size,
    val currentQuestionIndex: Int = -1,
) : Component.ViewState {
  /**
   * Prints the label "ViewState" instead of the class name that the data class default would use.
   */
  override fun toString(): String {
    return "ViewState(" +
        "isLoading=$isLoading," +
        " surveyList=$surveyList," +
        " totalQuestionsCount=$totalQuestionsCount," +
        " currentQuestionIndex=$currentQuestionIndex)"
  }
}
