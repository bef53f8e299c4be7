/*
 * Loads the retesting survey and the viewer's retesting permission over GraphQL, and submits the
 * answers. Each method sends one query or mutation through apiCall along with a mapping lambda,
 * then turns ApiResult.Success into Outcome.Success and ApiResult.Failure into Outcome.Error
 * carrying the same exception. After a successful submission, the profile and permissions are
 * reloaded remotely through ProfileRepository.
 */
package mivifen

import mivifen.mapper.miviFenSurveyMapper
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.data.repository.SafeApolloApiCall
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.feature.survey.mivifen.data.model.AppropriatenessRetestingFieldsQuery
import com.pelmemex.feature.survey.mivifen.data.model.AppropriatenessRetestingQuery
import com.pelmemex.feature.survey.mivifen.data.model.SubmitAppropriatenessRetestingMutation
import com.pelmemex.feature.survey.mivifen.data.model.type.KeyStringValuePairInput
import com.pelmemex.feature.survey.mivifen.data.model.type.SubmitAppropriatenessRetestingInput
import com.pelmemex.feature.survey.mivifen.domain.model.AppropriatenessRetestingPermission
import com.pelmemex.feature.survey.mivifen.domain.model.Question
import com.pelmemex.feature.survey.mivifen.domain.model.Survey
import com.pelmemex.feature.survey.mivifen.domain.repository.AppropriatenessRetestingRepository
import javax.inject.Inject
import com.apollographql.apollo3.ApolloClient
import app.result.ApiResult

internal class AppropriatenessRetestingRepositoryImpl @Inject constructor(
    @MainGraphql private val graphqlClient: ApolloClient,
    private val profileRepository: ProfileRepository,
    private val apiCall: SafeApolloApiCall,
    ) : AppropriatenessRetestingRepository {

    override suspend fun getAppropriatenessRetestingFields(): Outcome<Survey, Exception> {
        // The lambda wraps the response data in Result.success, so result.data is a Result and
        // getOrNull unwraps it below.
        when (val result = apiCall(graphqlClient.query(AppropriatenessRetestingFieldsQuery())) { Result.success(it) }) {
            is ApiResult.Success -> {
                val data: AppropriatenessRetestingFieldsQuery.Data? = result.data.getOrNull()
                // A null data or null field list is handed to miviFenSurveyMapper as null, and
                // whatever it returns becomes the survey.
                val survey = Survey(miviFenSurveyMapper(data?.appropriatenessRetestingFields))
                return Outcome.Success(survey)
            }
            is ApiResult.Failure -> return Outcome.Error(result.exception)
        }
    }

    override suspend fun getAppropriatenessRetestingPermission(): Outcome<AppropriatenessRetestingPermission, Exception> {
        return when(val result = apiCall(graphqlClient.query(AppropriatenessRetestingQuery())) { Result.success(it) }) {
            is ApiResult.Success -> {
                // A null anywhere in this chain leaves permission null, so the result is isAllow
                // false with reason and availableAt both null.
                val permission = result.data.getOrNull()?.viewer?.profile?.permissions?.appropriatenessRetesting
                val isAllow  : Boolean = permission?.isAllowed ?: false
                // The reason is sent on as its enum constant name, not as the enum itself.
                val reason : String?  = permission?.reason?.name
                val availableAt : String? = permission?.availableAt
                return Outcome.Success(AppropriatenessRetestingPermission(isAllow, reason, availableAt))
            }

            is ApiResult.Failure -> {
                return Outcome.Error(result.exception)
            }
        }
    }

    override suspend fun submitAppropriatenessRetesting(answers: List<Question>): Outcome<Boolean, Exception> {
        // Every question must carry a chosen answer; if answer or its inner answer is null, the !!
        // throws before any request is sent.
        val answers = answers.map { it ->
            KeyStringValuePairInput(
                key = it.key,
                value = it.answer?.answer!!.key
            )
        }
        val input: SubmitAppropriatenessRetestingInput = SubmitAppropriatenessRetestingInput(
            questions = answers
        )
        val result = apiCall(graphqlClient.mutation(SubmitAppropriatenessRetestingMutation(input = input))) {
            // The data is true only for the raw value "success", so any other value or a null
            // response gives Outcome.Success(false), not an Error.
            it?.submitAppropriatenessRetesting?.result?.rawValue == "success"
        }
        return when (result) {
            is ApiResult.Success -> {
                val outcome = Outcome.Success(result.data)
                // Refresh the cached profile and permissions after a successful submission
                profileRepository.getProfile(remote = true)
                profileRepository.getPermissions(remote = true)
                // Only the submission result is returned; the results of the two refresh calls are
                // discarded and do not change it.
                outcome
            }
            is ApiResult.Failure -> Outcome.Error(result.exception)
        }
    }
}
