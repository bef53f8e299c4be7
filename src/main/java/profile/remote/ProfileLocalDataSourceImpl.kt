/*
 * Connects the profile domain models to two local stores. Profile, personal info and permissions
 * go through ProfileDao as entities, converted by their mappers, while the last funded date and
 * the regulatory disclaimers are kept as strings in AppStore under the companion keys. Each
 * DAO-backed getter turns the DAO result into an Outcome with asEntityOutcome and converts only
 * the success value, passing errors through unchanged. Store-backed getters fall back to
 * getEntityError when nothing usable is stored. clear wipes both stores asynchronously on the
 * repository scope.
 */
package profile.remote

import app.database.asEntityOutcome
import app.database.getEntityError
import app.mapper.PermissionsMapper
import app.mapper.PersonalInfoMapper
import app.mapper.ProfileMapper
import app.util.AppLogger
import app.util.defaultJson
import com.pelmemex.core.common.di.qualifiers.RepositoryScope
import com.pelmemex.core.domain.AppStore
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.direct.feature.profile.data.database.ProfileDao
import com.pelmemex.feature.profile.domain.data_sources.ProfileLocalDataSource
import com.pelmemex.feature.profile.domain.models.Permissions
import com.pelmemex.feature.profile.domain.models.PersonalInfo
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.RegulatoryDisclaimers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class ProfileLocalDataSourceImpl @Inject constructor(
    private val dao: ProfileDao,
    private val store: AppStore,
    @RepositoryScope private val scope: CoroutineScope,
) : ProfileLocalDataSource {
    override suspend fun getProfile(): Outcome<Profile, RemoteError<ProfileError>> =
        when (val outcome = dao.getProfile().asEntityOutcome()) {
            is Outcome.Success -> Outcome.Success(ProfileMapper.toDomain(outcome.data))
            is Outcome.Error -> outcome
        }

    override suspend fun setProfile(profile: Profile) = dao.setProfile(ProfileMapper.toEntity(profile))

    override suspend fun getPersonalInfo(): Outcome<PersonalInfo, RemoteError<ProfileError>> =
        when (val outcome = dao.getPersonalInfo().asEntityOutcome()) {
            is Outcome.Success -> Outcome.Success(PersonalInfoMapper.toDomain(outcome.data))
            is Outcome.Error -> outcome
        }

    override suspend fun setPersonalInfo(info: PersonalInfo) = dao.setPersonalInfo(PersonalInfoMapper.toEntity(info))

    override suspend fun getPermissions(): Outcome<Permissions, RemoteError<ProfileError>> =
        when (val outcome = dao.getPermissions().asEntityOutcome()) {
            is Outcome.Success -> Outcome.Success(PermissionsMapper.toDomain(outcome.data))
            is Outcome.Error -> outcome
        }

    override suspend fun setPermissions(permissions: Permissions) = dao.setPermissions(PermissionsMapper.toEntity(permissions))

    override suspend fun getLastFundedDate(): Outcome<String, RemoteError<ProfileError>> =
        store.getString(KEY_LAST_FUNDED_DATE).takeIf { !it.isNullOrBlank() }?.let { Outcome.Success(it) } ?: getEntityError()

    override suspend fun setLastFundedDate(date: String) = store.putString(KEY_LAST_FUNDED_DATE, date)

    /**
     * Disclaimers are stored as JSON text. A missing key and text that fails to decode both end in
     * getEntityError(); a decode failure is logged first.
     */
    override suspend fun getRegulatoryDisclaimers(): Outcome<RegulatoryDisclaimers, RemoteError<ProfileError>> =
        store.getString(KEY_REGULATORY_DISCLAIMERS)?.let {
            try {
                defaultJson.decodeFromString<RegulatoryDisclaimers>(it)
            } catch (e: Exception) {
                AppLogger.e(e)
                null
            }
        }?.let { Outcome.Success(it) } ?: getEntityError()

    override suspend fun setRegulatoryDisclaimers(disclaimers: RegulatoryDisclaimers) {
        val json = if (disclaimers != null) {
            try {
                defaultJson.encodeToString(disclaimers)
            } catch (e: Exception) {
                AppLogger.e(e)
                null
            }
        } else {
            null
        }
        // If encoding throws, the error is logged and null is written under the key, so the next
        // read takes the missing path.
        store.putString(KEY_REGULATORY_DISCLAIMERS, json)
    }

    /**
     * Deletion runs in a coroutine on the repository scope, so clear returns before it finishes
     * and a read issued right after may still see old data. The store keys are removed before the
     * three DAO tables are cleared.
     */
    override fun clear() {
        scope.launch {
            store.remove(KEY_LAST_FUNDED_DATE)
            store.remove(KEY_REGULATORY_DISCLAIMERS)
            dao.clearProfile()
            dao.clearPersonalInfo()
            dao.clearPermissions()
        }
    }

    /**
     * These are the keys under which AppStore holds the values not kept in ProfileDao; clear
     * removes both.
     */
    companion object {
        private const val KEY_LAST_FUNDED_DATE = "last_funded_date"
        private const val KEY_REGULATORY_DISCLAIMERS = "regulatory_disclaimers"
    }
}
