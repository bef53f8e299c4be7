package app.deeplink

import com.pelmemex.feature.deeplink.domain.repo.DeeplinkRepo
import javax.inject.Inject

/**
 * The referer id cached from the last referrer deep link, or null.
 */
class GetPersonalInfoUseCase @Inject constructor(
    private val deeplinkRepo: DeeplinkRepo,
) {
    suspend operator fun invoke(): String? = deeplinkRepo.getRefererId()
}
