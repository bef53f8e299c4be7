package cache

import com.pelmemex.feature.survey.registration.domain.model.Survey
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the registration survey once it has been fetched and mapped, for as long as its
 * repository lives.
 */
class RegistrationSurveyCache @Inject constructor() {
    private val mutableSurveyFlow = MutableStateFlow<Survey?>(null)

    val surveyFlow: StateFlow<Survey?> = mutableSurveyFlow.asStateFlow()

    fun setCachedSurvey(survey: Survey) {
        mutableSurveyFlow.value = survey
    }
}
