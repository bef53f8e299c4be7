package registration.screen

import app.profile2.ProfileCompleteInput
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.profile.info.data.CompleteProfileMutation
import com.pelmemex.feature.profile.info.data.ProfileInfoQuery
import com.pelmemex.feature.profile.info.domain.model.ProfileInfo
import com.pelmemex.feature.profile.info.domain.repository.ProfileInfoRepository
import javax.inject.Inject
import profile.profileInfoDataToDomainMapper

/**
 * The profile's questionnaire answers, as ProfileInfoModule binds them: read with ProfileInfoQuery, the profile
 * completed with CompleteProfileMutation.
 */
class QuestionContent @Inject constructor(@MainGraphql private val apolloClient: ApolloClient) : ProfileInfoRepository {

    override suspend fun getProfileInfo(): Result<ProfileInfo> = runCatching {
        val profile = apolloClient.query(ProfileInfoQuery()).execute().dataAssertNoErrors.viewer?.profile
        profileInfoDataToDomainMapper(checkNotNull(profile) { "No profile" })
    }

    // The answers' update (UpdateProfileBoldMutation) is not in the build yet.
    override suspend fun updateProfile(answer: Map<String, Any?>): Result<Unit> =
        Result.failure(UnsupportedOperationException("UpdateProfileBold"))

    override suspend fun completeProfile(partnership: String?): Outcome<Unit, Exception> = try {
        apolloClient.mutation(CompleteProfileMutation(ProfileCompleteInput(Optional.presentIfNotNull(partnership), Optional.Absent)))
            .execute().dataAssertNoErrors
        Outcome.Success(Unit)
    } catch (e: Exception) {
        Outcome.Error(e)
    }
}
