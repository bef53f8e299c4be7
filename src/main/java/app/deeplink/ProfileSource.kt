package app.deeplink

import com.pelmemex.feature.deeplink.domain.repo.DeeplinkRepo
import javax.inject.Inject

/**
 * The partner id cached from the last deep link, or null.
 */
class ProfileSource @Inject constructor(
    private val deeplinkRepo: DeeplinkRepo,
) {
    operator fun invoke(): String? = deeplinkRepo.getPartnerId()
}
