/*
 * Maps the repository's current profile stream to a flag on every emission, so collectors see a
 * new value each time the profile changes.
 */
package app.profile.checks

import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.WalletAppropriatenessStatus
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PendingStatusFlow @Inject constructor(
    private val repository: ProfileRepository
) {

    // Emits null while no profile is available.
    operator fun invoke(): Flow<Boolean?> =
        repository.currentProfile.map {
            // True when the status is Pending or the wallet appropriateness check has Failed;
            // either condition alone is enough.
            it?.run { status == Profile.Status.Pending || appropriatenessStatus == WalletAppropriatenessStatus.Failed }
        }
}
