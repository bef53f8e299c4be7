package registration

import com.pelmemex.feature.deeplink.domain.repo.DeeplinkRepo
import javax.inject.Inject

/**
 * Drops the attribution parameters stored for base registration once they have been sent with a
 * sign-up.
 */
class CleanBaseRegistrationCacheUseCase @Inject constructor(
    private val deeplinkRepo: DeeplinkRepo,
) {
    suspend operator fun invoke() = deeplinkRepo.cleanBaseRegistrationCache()
}
