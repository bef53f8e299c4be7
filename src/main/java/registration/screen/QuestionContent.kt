/*
 * Reads and updates the profile's questionnaire answers over GraphQL, with each method running one
 * Apollo operation. getProfileInfo and updateProfile report failure through Result and
 * completeProfile through Outcome. In all three, dataAssertNoErrors turns missing data or GraphQL
 * errors into an exception.
 */
package registration.screen

import app.auth.ProfileUpdateInput
import app.profile2.ProfileCompleteInput
import app.result.MapHolder
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.profile.info.data.CompleteProfileMutation
import com.pelmemex.feature.profile.info.data.ProfileInfoQuery
import com.pelmemex.feature.profile.info.data.UpdateProfileBoldMutation
import com.pelmemex.feature.profile.info.domain.model.ProfileInfo
import com.pelmemex.feature.profile.info.domain.repository.ProfileInfoRepository
import javax.inject.Inject
import profile.profileInfoDataToDomainMapper

/**
 * The profile's questionnaire answers, as ProfileInfoModule binds them: read with ProfileInfoQuery, updated with
 * UpdateProfileBoldMutation, the profile completed with CompleteProfileMutation.
 */
class QuestionContent @Inject constructor(@MainGraphql private val apolloClient: ApolloClient) : ProfileInfoRepository {

    override suspend fun getProfileInfo(): Result<ProfileInfo> = runCatching {
        // A null viewer or profile fails the Result with "No profile" before the mapper is
        // reached.
        val profile = apolloClient.query(ProfileInfoQuery()).execute().dataAssertNoErrors.viewer?.profile
        profileInfoDataToDomainMapper(checkNotNull(profile) { "No profile" })
    }

    // Each answer fills the input field of its key (additionalInfo as a JSON object); the others stay absent.
    override suspend fun updateProfile(answer: Map<String, Any?>): Result<Unit> = runCatching {
        // The input class is filled by reflection: its instance fields stand for the constructor's
        // parameters, and the constructor is found by matching their count.
        val fields = ProfileUpdateInput::class.java.declaredFields.filterNot { java.lang.reflect.Modifier.isStatic(it.modifiers) }
        val constructor = ProfileUpdateInput::class.java.constructors.first { it.parameterCount == fields.size }
        // The probe puts Optional.present(i) into the i-th parameter, so reading each field back
        // shows which parameter it came from; for example, a field that holds Present(2) is sorted
        // third.
        val probe = constructor.newInstance(*Array<Any?>(fields.size) { Optional.present(it) })
        val ordered = fields.sortedBy { it.isAccessible = true; (it.get(probe) as Optional.Present<*>).value as Int }
        // A key that is present with a null value gives Optional.present(null), not Absent, so it
        // is sent as null; a nested map is given string keys and wrapped in MapHolder.
        val values = ordered.map { field ->
            if (field.name !in answer) Optional.Absent
            else Optional.present(answer[field.name].let { if (it is Map<*, *>) MapHolder(it.mapKeys { e -> e.key.toString() }) else it })
        }
        val input = constructor.newInstance(*values.toTypedArray())
        apolloClient.mutation(UpdateProfileBoldMutation(input as ProfileUpdateInput)).execute().dataAssertNoErrors
        Unit
    }

    override suspend fun completeProfile(partnership: String?): Outcome<Unit, Exception> = try {
        // The partnership is sent only when it is non-null, and the second input field is always
        // absent.
        apolloClient.mutation(CompleteProfileMutation(ProfileCompleteInput(Optional.presentIfNotNull(partnership), Optional.Absent)))
            .execute().dataAssertNoErrors
        Outcome.Success(Unit)
    } catch (e: Exception) {
        Outcome.Error(e)
    }
}
