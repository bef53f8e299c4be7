/*
 * Loads profile info, fetches the registration fields for that profile's authority, and returns
 * the survey filled with the profile's answers alongside the profile itself.
 */
package app.survey.registration

import app.profile.complete.GetProfileInfoUseCase
import app.survey.SurveyAnswers.surveyWithAnswersMapper
import com.pelmemex.core.common.di.qualifiers.DispatcherDefault
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.profile.info.domain.model.ProfileInfo
import com.pelmemex.feature.survey.registration.domain.model.Survey
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LoadSurveyWithAnswersUseCase @Inject constructor(
    private val registrationFieldsUseCase: GetRegistrationFieldsUseCase,
    private val profileInfoRepository: GetProfileInfoUseCase,
    @param:DispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * Runs the whole sequence on the default dispatcher.
     */
    suspend operator fun invoke(): Result<Pair<Survey, ProfileInfo>> = withContext(defaultDispatcher) {
        // A failed profile load ends the call early with that same failure, so fields are never
        // fetched.
        val profileInfo = profileInfoRepository().getOrElse { return@withContext Result.failure(it) }
        // Profiles without an authority fall back to Cysec
        val authority = profileInfo.authority ?: Authority.Cysec
        // A failure from fetching fields passes through map unchanged; only a successful survey is
        // mapped.
        registrationFieldsUseCase(authority).map { survey ->
            surveyWithAnswersMapper(profileInfo, survey) to profileInfo
        }
    }
}
