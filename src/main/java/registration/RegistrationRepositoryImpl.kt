/*
 * Serves the registration survey fields and a stored referrer flag. getRegistrationFields returns
 * the survey held in the shared cache when there is one. Otherwise it runs the GraphQL query
 * through apiCall, decodes the JSON into Data, maps it to a Survey for the given authority and
 * stores that in the cache, so later calls skip the network. The referrer methods read, set and
 * clear one boolean preference in the user settings store.
 */
package registration

import androidx.datastore.core.DataStore
import cache.RegistrationSurveyCache
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.common.di.qualifiers.User
import com.pelmemex.core.data.repository.SafeApolloJsonApiCall
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.survey.registration.data.model.Data
import com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery
import com.pelmemex.feature.survey.registration.data.model.mapper.registrationFieldDataToDomainMapper
import com.pelmemex.feature.survey.registration.domain.model.Survey
import com.pelmemex.feature.survey.registration.domain.repository.RegistrationRepository
import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject
import androidx.datastore.preferences.core.Preferences
import app.result.ApiResult
import app.util.defaultJson
import preferences.boolean

class RegistrationRepositoryImpl @Inject constructor(
    @MainGraphql private val graphqlClient: ApolloClient,
    @User private val userSettings: DataStore<Preferences>,
    private val surveyCache: RegistrationSurveyCache,
    private val apiCall: SafeApolloJsonApiCall,
) : RegistrationRepository {

    /**
     * All three referrer methods share this single "registered_by_referrer" preference.
     */
    private val registeredByReferrer = userSettings.boolean("registered_by_referrer")

    override suspend fun getRegistrationFields(authority: Authority): Result<Survey> {
        // A cached survey is returned whatever authority is passed, because the cache holds one
        // survey, filled after the first successful fetch.
        val cachedSurvey = surveyCache.surveyFlow.value
        if (cachedSurvey != null) return Result.success(cachedSurvey)

        return when (val result = apiCall.invoke(graphqlClient.query(RegistrationFieldsQuery()))) {
            is ApiResult.Success -> {
                val json = result.data
                // A decoding exception here is thrown to the caller rather than wrapped in a
                // failed Result.
                val questionnaire: Data = defaultJson.decodeFromString(Data.serializer(), json)
                val survey = questionnaire.registrationFieldDataToDomainMapper(authority)
                surveyCache.setCachedSurvey(survey)
                Result.success(survey)
            }

            is ApiResult.Failure -> Result.failure(result.exception)
        }
    }

    override suspend fun isRegisteredByReferrerId(): Boolean {
        // An absent value reads as false.
        return registeredByReferrer.get() ?: false
    }

    override suspend fun removeRegisteredByRefererCondition() {
        registeredByReferrer.removeValue()
    }

    override suspend fun setRegisteredByRefererId() {
        registeredByReferrer.set(true)
    }

    companion object
}
